/*
 * Wraps one private SharedPreferences file, named from this class's canonical name plus ".pref",
 * behind key-name fields, typed getters and apply-based setters. Getters return 0 for a missing
 * int and "" for a missing string. Setters use apply(), so later reads on this instance see the
 * new value at once while the disk write finishes in the background. The Kotlin properties forward
 * to the get and set functions, so both spellings read and write the same entries.
 */
package app.util

import android.content.Context
import android.content.SharedPreferences

class AppPreferences(context:Context) {
    val tokenKey: String = "token"
    val clientIdKey : String = "clinet_id"
    val idKey : String = "id"
    val usersIdKey : String = "users_id"
    val studentIdSelectedKey: String = "student_id_selected"
    val studentCodeSelectedKey: String = "student_code_selected"
    val studentNameSelectedKey: String = "student_name_selected"
    val haveStudentKey: String = "have_student"
    val guestNameKey: String = "guest_name"
    val guestEmailKey: String = "guest_email"

    val loginTypeKey: String = "login_type"
    val counselingIdKey: String = "counseling_id"
    val departmentIdKey: String = "department_id"
    val modeAppsKey: String = "mode_apps"
    val ipAddressKey: String = "ip_address"
    val employeeTypeKey: String = "employee_type"
    val packageNameKey: String = "package_name"
    val usernameKey: String = "username"
    val versionNameKey: String = "version_name"
    val urlPaymentKey: String = "url_payment"
    val isPaymentWebviewKey: String = "is_payment_Webview"
    val classNameSelectedKey: String = "class_name_selected"
    val classMapelSelectedKey: String = "class_mapel_selected"
    val classMapelIdSelectedKey: String = "class_mapel_id_selected"
    val classIdSelectedKey: String = "class_id_selected"


    /**
     * This is the same string as classIdSelectedKey, so both names read and write one stored
     * entry.
     */
    val selectedClassIdKey: String = "class_id_selected"

    /**
     * This is a var: assigning another SharedPreferences here redirects every accessor below.
     * sharedPreferences follows along, because its getter reads this field on each call.
     */
    var preferences: SharedPreferences = context.getSharedPreferences(
        AppPreferences::class.java.canonicalName + ".pref",
        Context.MODE_PRIVATE
    )
    val sharedPreferences: SharedPreferences get() = preferences

    // Kotlin callers read the getters below as properties too.
    val token: Int @JvmName("token") get() = getToken()
    val usersId: String @JvmName("usersId") get() = getUsersId()
    val userId: Int @JvmName("userId") get() = getUserId()
    val loginType: Int @JvmName("loginType") get() = getLoginType()
    var studentIdSelected: Int @JvmName("studentIdSelected") get() = getStudentIdSelected()
        @JvmName("studentIdSelected") set(value) = setStudentIdSelected(value)
    /**
     * No getStudentCodeSelected function exists, so this getter reads the preference directly and
     * keeps its default JVM name. Only the setter is renamed, to avoid clashing with
     * setStudentCodeSelected.
     */
    var studentCodeSelected: String? get() = preferences.getString(studentCodeSelectedKey, "")
        @JvmName("studentCodeSelected") set(value) = setStudentCodeSelected(value)
    var studentNameSelected: String? get() = preferences.getString(studentNameSelectedKey, "")
        @JvmName("studentNameSelected") set(value) = setStudentNameSelected(value)
    val packageName: String @JvmName("packageName") get() = getPackageName()

    /**
     * These hold key names for configuration entries, not the configuration values themselves.
     */
    var configGoogleApiKey : String = "KEY_CONFIG_GOOGLE_API_KEY"
    var configPusherKey : String = "KEY_CONFIG_PUSHER_KEY"
    var configPusherId : String = "KEY_CONFIG_PUSHER_ID"
    var configPusherSecret : String = "KEY_CONFIG_PUSHER_SECRET"
    var configHaveHr : String = "KEY_CONFIG_HAVE_HR"
    var configIsOpenApps : String = "KEY_CONFIG_IS_OPEN_APPS"
    var configHaveAbsenceNfc : String = "KEY_CONFIG_HAVE_ABSENCE_NFC"
    var configHaveAbsenceFace : String = "KEY_CONFIG_HAVE_ABSENCE_FACE"
    var configLimitDistance : String = "KEY_CONFIG_LIMIT_DISTANCE"
    var configHomePopup : String = "KEY_CONFIG_HOME_POPUP"
    var configAbsencePhoto : String = "KEY_CONFIG_ABSENCE_PHOTO"
    var configShowFuturePayment : String = "KEY_CONFIG_SHOW_FUTURE_PAYMENT"


    fun getToken(): Int
    {
        // Reads the int under idKey ("id"), not under tokenKey.
        return preferences.getInt(idKey, 0)
    }

    fun getLoginType(): Int
    {
        return preferences.getInt(loginTypeKey, 0)
    }

    fun getPackageName(): String
    {
        return preferences.getString(packageNameKey, "")!!
    }

    fun getStudentIdSelected(): Int
    {
        return preferences.getInt(studentIdSelectedKey, 0)
    }

    fun getUsersId(): String
    {
        // Reads the string under tokenKey ("token"). The int under usersIdKey is what getUserId
        // returns.
        return preferences.getString(tokenKey, "")!!
    }

    fun getUserId(): Int
    {
        return preferences.getInt(usersIdKey, 0)
    }

    fun setModeApps(modeApps: Int)
    {
        preferences.edit().putInt(modeAppsKey, modeApps).apply()
    }

    fun setStudentCodeSelected(studentCodeSelected: String?)
    {
        preferences.edit().putString(studentCodeSelectedKey, studentCodeSelected).apply()
    }

    fun setStudentIdSelected(studentId: Int)
    {
        preferences.edit().putInt(studentIdSelectedKey, studentId).apply()
    }

    fun setStudentNameSelected(studentName: String?)
    {
        preferences.edit().putString(studentNameSelectedKey, studentName).apply()
    }


}
