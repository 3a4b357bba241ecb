/*
 * Forwards both extracurricular calls unchanged to request functions in app.api.request, passing
 * the token, id and callback straight through.
 */
package app.repository

import app.api.request.ApiCallbacks
import app.api.request.exSchoolsCoroutine

/** The extracurricular requests the teacher's screens call (GET v4/employee/ex_schools, detail_ex_schools). */
object ApiRepository {
    suspend fun loadExSchools(token: String, calendarId: Int?, callback: ApiCallbacks.MaterialListCallback) =
        exSchoolsCoroutine(token, calendarId, callback)

    /**
     * The package-qualified name reaches the request function; a bare name here would resolve to
     * this member and call itself.
     */
    suspend fun detailExSchools(token: String, id: Int?, callback: ApiCallbacks.MaterialCallback) =
        app.api.request.detailExSchools(token, id, callback)
}
