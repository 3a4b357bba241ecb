/*
 * Holds a catalog listing mapped from JSON by Gson: a paging block, a list of catalog entries, a
 * message and a status code, all nullable. Only the nested entry types implement Parcelable, so a
 * single CatalogData, together with its Detail and CatalogFiles list, can be written to a Parcel
 * and rebuilt, but the outer response cannot. Each writeToParcel and its matching Parcel
 * constructor must handle fields in the same order. Nullable ints and nested objects are preceded
 * by a 0 or 1 presence flag, and lists by a flag and then their size.
 */
package app.library

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CatalogResponse(

    @SerializedName("meta")
    val meta: MetaPaging? = null,

    @SerializedName("data")
    val `data`: List<CatalogData>? = null,

    @SerializedName("message")
    val message: String? = null,

    @SerializedName("status")
    val status: Int? = null
) {



    /**
     * Parcel layout, in order: id flag and value, code, subtitle, detail flag and Detail fields,
     * files flag, count and each CatalogFiles, then title.
     */
    data class CatalogData(

        @SerializedName("id")
        val id: Int? = null,

        @SerializedName("code")
        val code: String? = null,

        @SerializedName("subtitle")
        val subtitle: String? = null,

        @SerializedName("detail")
        val detail: Detail? = null,

        @SerializedName("files")
        val files: List<CatalogFiles>? = null,

        @SerializedName("title")
        val title: String? = null
    ) : Parcelable {
        /**
         * Replaces the generated data-class toString; the printed label is DataCatalog rather than
         * the class name.
         */
        override fun toString(): String {
            return "DataCatalog(" +
                    "id=$id, " +
                    "code=$code, " +
                    "subtitle=$subtitle, " +
                    "detail=$detail, " +
                    "files=$files, " +
                    "title=$title" +
                    ")"
        }

        /**
         * Kotlin evaluates arguments left to right, so each read consumes the parcel in the order
         * writeToParcel wrote it. For id 5 the parcel holds 1 then 5: the first readInt sees 1 and
         * the second yields 5. For a null id only 0 was written, and the second read is skipped.
         */
        constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else Detail.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else {
                // The count written before the elements decides how many CatalogFiles are read.
                // With two files the parcel holds 1, 2 and then both entries' fields.
                val size = parcel.readInt()
                val list = ArrayList<CatalogFiles>(size)
                repeat(size) {
                    list.add(CatalogFiles.CREATOR.createFromParcel(parcel))
                }
                list
            },
            parcel.readString()
        ) {
        }

        /**
         * Writes fields in the constructor's read order. Changing either side alone shifts every
         * later read onto the wrong value.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            with(parcel) {
                if (id == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeInt(id)
                }
                writeString(code)
                writeString(subtitle)
                // Detail writes its fields inline with no type marker or length, so the reader
                // must already know that a Detail follows the flag.
                if (detail == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    detail.writeToParcel(this, flags)
                }
                // An empty list writes 1 then 0 and reads back as an empty list, while a null list
                // writes only 0 and reads back as null.
                if (files == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeInt(files.size)
                    for (file in files) {
                        file.writeToParcel(this, flags)
                    }
                }
                writeString(title)
            }
        }

        /**
         * Returning 0 declares that no file descriptors are among the written values.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * The companion is named CREATOR because Android looks up a static field of that name to
         * rebuild a Parcelable.
         */
        companion object CREATOR : Parcelable.Creator<CatalogData> {
            override fun createFromParcel(parcel: Parcel): CatalogData {
                return CatalogData(parcel)
            }

            /**
             * The platform uses this when it needs a typed array; every slot starts as null.
             */
            override fun newArray(size: Int): Array<CatalogData?> {
                return arrayOfNulls(size)
            }
        }


        /**
         * This is nested in CatalogData and written there as a counted sequence, so its field
         * order also affects reading the title that follows the list.
         */
        data class CatalogFiles(

            @SerializedName("id")
            val id: Int? = null,

            @SerializedName("url")
            val url: String? = null,

            @SerializedName("last_update")
            val lastUpdate: String? = null
        ) : Parcelable {
            override fun toString(): String {
                return "CatalogFiles(" +
                        "id=$id, " +
                        "url=$url, " +
                        "last_update=$lastUpdate" +
                        ")"
            }

            /**
             * Reads the id flag, the id when the flag is 1, and then url and lastUpdate, matching
             * writeToParcel below.
             */
            constructor(parcel: Parcel) : this(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString()
            ) {
            }

            /**
             * A file with id 3 writes 1, 3, url, lastUpdate; a file with a null id writes only 0
             * before the two strings.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                with(parcel){
                    if (id == null) {
                        writeInt(0)
                    } else {
                        writeInt(1)
                        writeInt(id)
                    }
                    writeString(url)
                    writeString(lastUpdate)
                }
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<CatalogFiles> {
                override fun createFromParcel(parcel: Parcel): CatalogFiles {
                    return CatalogFiles(parcel)
                }

                override fun newArray(size: Int): Array<CatalogFiles?> {
                    return arrayOfNulls(size)
                }
            }
        }


        /**
         * Book details for a catalog entry: one nullable int followed by nine strings, in parcel
         * order.
         */
        data class Detail(

            @SerializedName("jumlah_eksemplar")
            val jumlahEksemplar: Int? = null,

            @SerializedName("book_price")
            val bookPrice: String? = null,

            @SerializedName("isbn_issn")
            val isbnIssn: String? = null,

            @SerializedName("bahasa")
            val bahasa: String? = null,

            @SerializedName("published_year")
            val publishedYear: String? = null,

            @SerializedName("url_cover_image")
            val urlCoverImage: String? = null,

            @SerializedName("edition")
            val edition: String? = null,

            @SerializedName("publisher")
            val publisher: String? = null,

            @SerializedName("writer")
            val writer: String? = null,

            @SerializedName("published_location")
            val publishedLocation: String? = null
        ) : Parcelable {
            override fun toString(): String {
                return "Detail(" +
                        "jumlahEksemplar=$jumlahEksemplar, " +
                        "bookPrice=$bookPrice, " +
                        "isbnIssn=$isbnIssn, " +
                        "bahasa=$bahasa, " +
                        "publishedYear=$publishedYear, " +
                        "urlCoverImage=$urlCoverImage, " +
                        "edition=$edition, " +
                        "publisher=$publisher, " +
                        "writer=$writer, " +
                        "publishedLocation=$publishedLocation" +
                        ")"
            }

            /**
             * Only the first value carries a flag, because readString and writeString handle null
             * themselves, so the nine strings follow directly.
             */
            constructor(parcel: Parcel) : this(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            ) {
            }

            /**
             * The order here must stay identical to the constructor above, since CatalogData
             * embeds these fields without any separator.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                with(parcel) {
                    if (jumlahEksemplar == null) {
                        writeInt(0)
                    } else {
                        writeInt(1)
                        writeInt(jumlahEksemplar)
                    }
                    writeString(bookPrice)
                    writeString(isbnIssn)
                    writeString(bahasa)
                    writeString(publishedYear)
                    writeString(urlCoverImage)
                    writeString(edition)
                    writeString(publisher)
                    writeString(writer)
                    writeString(publishedLocation)
                }
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<Detail> {
                override fun createFromParcel(parcel: Parcel): Detail {
                    return Detail(parcel)
                }

                override fun newArray(size: Int): Array<Detail?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Prints each CatalogData through its own toString, so nested Detail and CatalogFiles values
     * appear in full.
     */
    override fun toString(): String {
        return "ResponseOPACCatalog(" +
                "metaPaging=$meta, " +
                "data=$data, " +
                "message=$message, " +
                "status=$status" +
                ")"
    }
}
