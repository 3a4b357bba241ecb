/*
 * Models a paged list of publications deserialized by Gson and passed between Android components
 * as Parcelable values. The `SerializedName` annotations map snake_case JSON keys onto camelCase
 * properties. Every field is nullable with a null default, so absent keys leave nulls rather than
 * failing. Each `DataItem` turns its HTML `content` into displayable text: `getContentSpanned`
 * asks `isPlainText` which of two branches to take.
 */
package app.publication

import android.os.Parcelable
import android.text.Spanned
import android.text.SpannedString
import androidx.core.text.HtmlCompat
import app.library.MetaPaging
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ResponsePublication(

    @field:SerializedName("meta") val meta: MetaPaging? = null,

    @field:SerializedName("data") val data: List<DataItem>? = null,

    @field:SerializedName("message") val message: String? = null,

    @field:SerializedName("status") val status: Int? = null
) : Parcelable {
    /**
     * The output labels `meta` as `metaPaging`, so search logs for that label.
     */
    override fun toString(): String {
        return "ResponsePublication(metaPaging=$meta, data=$data, message=$message, status=$status)"
    }

    /**
     * One publication entry, whose attachments are nested as `AttachFile` items.
     */
    @Parcelize
    data class DataItem(
        @field:SerializedName("info_id") val infoId: Int? = null,

        @field:SerializedName("publish_type") val publishType: Int? = null,

        @field:SerializedName("image") val image: String? = null,

        @field:SerializedName("file") val file: String? = null,

        @field:SerializedName("top_news") val topNews: Int? = null,

        @field:SerializedName("start_publish_date") val startPublishDate: String? = null,

        @field:SerializedName("end_publish_date") val endPublishDate: String? = null,

        @field:SerializedName("type_publication") val typePublication: Int? = null,

        @field:SerializedName("title") val title: String? = null,

        @field:SerializedName("content") val content: String? = null,

        @field:SerializedName("attach_file") val attachFile: List<AttachFile>? = null
    ) : Parcelable {

        @Parcelize
        data class AttachFile(

            @field:SerializedName("id") val id: Int? = null,

            @field:SerializedName("url") val url: String? = null

        ) : Parcelable {
            /**
             * The printed labels differ from the property names: `id` appears as `infoId` and
             * `url` as `file`.
             */
            override fun toString(): String {
                return "AttachFile(infoId=$id, file=$url)"
            }
        }

        /**
         * Returns the content parsed as HTML, or a "-" placeholder when it contains "base64".
         * Returns null when content is null.
         */
        fun getContentSpanned(): Spanned? {
            return when (isPlainText()) {
                true -> {
                    // Null content passes `isPlainText` but is skipped by `let`, which is how the
                    // null result arises.
                    content?.let {
                        // For example, "<p>Hi</p>" becomes the Spanned text "Hi". The CSS-colors
                        // option applies colors given in style attributes.
                        HtmlCompat.fromHtml(
                            it,
                            HtmlCompat.FROM_HTML_OPTION_USE_CSS_COLORS
                        )
                    }
                }
                else -> {
                    // A content string such as one with a "data:image/png;base64," image reaches
                    // this branch and shows only "-".
                    val htmlAsSpanned: Spanned = SpannedString.valueOf("-")
                    htmlAsSpanned
                }
            }
        }

        // Content that embeds base64 data is not rendered as HTML
        fun isPlainText(): Boolean {
            // Null content counts as plain text.
            return content?.contains("base64") != true
        }

        /**
         * The whole `content` string is printed, including any embedded base64 data.
         */
        override fun toString(): String {
            return "DataItem(infoId=$infoId, publishType=$publishType, image=$image, file=$file, topNews=$topNews, startPublishDate=$startPublishDate, endPublishDate=$endPublishDate, typePublication=$typePublication, title=$title, content=$content, attachFile=$attachFile)"
        }

    }

}
