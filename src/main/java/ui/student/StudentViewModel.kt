/*
 * Starts requests through PaymentRequest, StudentRequests and CommonRequest and routes each result
 * into one of its observable members, either from inline callbacks or from the Student*Callback
 * classes. The student flow is chained: the relation list keeps or picks a selected student in
 * AppPreferences, then requests that student's detail. Every loading callback writes the single
 * isBusy flag, and no count of running requests is kept, so isBusy simply shows the last state
 * reported.
 */
package ui.student

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.api.request.CommonRequest
import app.api.request.PaymentRequest
import app.api.request.StudentRequests
import app.menu.ResponseMasterMenus
import app.menu.SecondaryHolder
import app.model.item.ResponseRelationStudent
import app.model.item.Student
import app.payment.InvoiceItem
import app.publication.ResponsePublication
import app.util.AppPreferences
import app.util.DateUtils

class StudentViewModel(val config: AppPreferences) : BaseObservable()
{
    @JvmField val isFetchingSchedule  : ObservableField<Boolean>     = ObservableField()
    @JvmField val isFetchingDetail    : ObservableField<Boolean>     = ObservableField()
    @JvmField val hasStudent          : ObservableField<Boolean>     = ObservableField()
    @JvmField val isLoadingOptions    : ObservableField<Boolean>     = ObservableField()
    @JvmField val hasOptions          : ObservableField<Boolean>     = ObservableField()
    /**
     * Written by the loading callback of each request this class starts, and by
     * StudentListCallback, StudentAllListCallback and StudentConfigCallback.
     */
    @JvmField val isBusy              : ObservableField<Boolean>     = ObservableField()
    val errorMessage        : MutableLiveData<String>      = MutableLiveData()
    /**
     * Filled by request 1 of loadFilteredLists, with at most five items.
     */
    val primaryItems        : MutableLiveData<List<ResponsePublication.DataItem>> = MutableLiveData()
    /**
     * Filled through StudentListCallback, with at most ten items.
     */
    val secondaryItems      : MutableLiveData<List<ResponsePublication.DataItem>> = MutableLiveData()
    /**
     * Filled through StudentAllListCallback; it can hold null or an empty list.
     */
    val tertiaryItems       : MutableLiveData<List<ResponsePublication.DataItem>?> = MutableLiveData()
    /**
     * Posted together with selectedId by loadSchedule's onCount.
     */
    val isEnrolled          : MutableLiveData<Boolean>     = MutableLiveData()
    val filteredItemsA      : MutableLiveData<List<ResponseMasterMenus.DataMasterMenu>?> = MutableLiveData()
    val filteredItemsB      : MutableLiveData<List<ResponseMasterMenus.DataMasterMenu>?> = MutableLiveData()
    /**
     * Posted by StudentConfigCallback after loadOptions.
     */
    val studentProfile      : MutableLiveData<SecondaryHolder.BillStatus?> = MutableLiveData()
    /**
     * The raw relation list from loadStudentProfile, null included.
     */
    val studentList         : MutableLiveData<List<ResponseRelationStudent.DataRelation>?> = MutableLiveData()
    /**
     * Posted both from the first relation entry and from loadStudentDetail, so a fresh selection
     * posts it twice in a row.
     */
    val studentDetail        : MutableLiveData<Student> = MutableLiveData()
    val selectedId: MutableLiveData<Int?> = MutableLiveData()

    /**
     * Requests payment data for the given id. The month and year come from DateUtils at call time,
     * so the result follows the device clock.
     */
    fun loadSchedule(id: Int?)
    {
        PaymentRequest.requestPayment(
            config.usersId,
            id,
            DateUtils.getCurrentMonth(),
            DateUtils.getCurrentYear(),
            0,
            object : PaymentRequest.PaymentCallback
            {
                override fun onLoading(state: Boolean)
                {
                    isBusy.set(state)
                }

                override fun onError(message: String?) {}

                override fun onGroupsLoaded(invoiceGroup: List<InvoiceItem>)
                {
                    // True when at least one invoice group came back.
                    hasOptions.set(invoiceGroup.isNotEmpty())
                }

                override fun onCount(id: Int?)
                {
                    selectedId.postValue(id)
                    // An id of 0 gives false, and any other value gives true, including null, e.g.
                    // 7 gives true.
                    isEnrolled.postValue(id != 0)
                }
            }
        )
    }

    fun loadStudentProfile()
    {
        // Does nothing unless the int under modeAppsKey is 0; a missing key also reads as 0.
        if (config.preferences.getInt(config.modeAppsKey, 0) == 0)
        {
            StudentRequests.loadRelationStudent(
                config.usersId,
                config.userId,
                416,
                "ng_student",
                object : StudentRequests.ReportListCallback
                {
                    override fun setLoading(isLoading: Boolean)
                    {
                        isBusy.set(isLoading)
                    }

                    override fun showError(error: String?)
                    {
                        errorMessage.postValue(error)
                    }

                    override fun showReportList(options: List<ResponseRelationStudent.DataRelation>?)
                    {
                        val available = options.isNullOrEmpty().not()

                        // The haveStudentKey preference and hasStudent both record whether any
                        // relation came back, and a null list counts as none.
                        config.preferences.edit().putBoolean(config.haveStudentKey, available).apply()
                        hasStudent.set(!options.isNullOrEmpty())
                        studentList.postValue(options)

                        if (options.isNullOrEmpty().not())
                        {
                            // The check above guarantees options is non-null and has an element
                            // here, so the first relation is the default pick.
                            val value = options!![0]

                            // A stored id of 0 means no selection yet. A non-zero id is kept as
                            // is, even if the new list does not contain it.
                            if (config.studentIdSelected == 0)
                            {
                                studentDetail.postValue(value.student)
                                // A null student or id stores 0, so the next call selects the
                                // first entry again.
                                config.studentIdSelected = value.student?.id ?: 0
                                config.studentCodeSelected = value.student?.code ?: ""
                                config.studentNameSelected = value.student?.name ?: ""

                                // Uses the first relation's student id, which is null when that
                                // relation has no student.
                                loadStudentDetail(value.student?.id)
                            }
                            else
                            {
                                // Only the detail request runs here, so studentDetail changes only
                                // when that response arrives.
                                loadStudentDetail(config.studentIdSelected)
                            }
                        }
                        else
                        {
                            // A null or empty list clears the stored selection, so a later
                            // non-empty list picks its first entry.
                            config.studentIdSelected   = 0
                            config.studentCodeSelected = ""
                            config.studentNameSelected = ""
                        }
                    }
                })
            }
        }

    /**
     * Loads one student by id and posts it to studentDetail. loadStudentProfile calls it after
     * choosing a student, and a null id is passed through unchanged.
     */
    fun loadStudentDetail(studentId: Int?)
    {
        StudentRequests.loadStudentById(
            config.usersId,
            studentId,
            416,
            object : StudentRequests.StudentDetailCallback
            {
                override fun setLoading(isLoading: Boolean)
                {
                    isBusy.set(isLoading)
                }

                override fun showError(error: String?)
                {
                    errorMessage.postValue(error)
                }

                override fun showStudent(options: Student?)
                {
                    studentDetail.postValue(options)
                }
            }
        )
    }

    /**
     * Starts the config and menu requests together. They can finish in either order, and both
     * toggle isBusy.
     */
    fun loadOptions()
    {
        CommonRequest.config(416, StudentConfigCallback(this))

        CommonRequest.menus(
            416,
            object : CommonRequest.MenuItemListCallback
            {
                override fun setLoading(state: Boolean)
                {
                    isBusy.set(state)
                }

                override fun showError(message: String?)
                {
                    errorMessage.postValue(message)
                }

                override fun onSuccess(data: List<ResponseMasterMenus.DataMasterMenu>?)
                {
                    // Null data leaves filteredItemsA and filteredItemsB unchanged. Otherwise only menu type 10 is
                    // kept, which may give an empty list.
                    if (data != null)
                    {
                        // For menu types 10, 20 and 10 the filtered list holds two items, while
                        // filteredItemsB gets all three.
                        val items = data.filter {
                            it.menuType == 10
                        }

                        filteredItemsA.postValue(items)
                        // All menus, for the all-menus sheet (CMMORE).
                        filteredItemsB.postValue(data)
                    }
                }
            }
        )
    }

    /**
     * Sends three publication requests with 1, 2 and 3 as the second argument and the same period,
     * course and class ids. Their results go to primaryItems (up to five), secondaryItems (up to
     * ten) and tertiaryItems (all).
     */
    fun loadFilteredLists(
        periodId: Int,
        courseId: Int?,
        classId: Int?
    ) {
        CommonRequest.publication(
            config.usersId,
            1,
            periodId,
            courseId,
            classId,
            object : CommonRequest.PublicationListCallback
            {
                override fun setLoading(state: Boolean) { isBusy.set(state) }
                override fun showError(message: String?) { errorMessage.postValue(message) }
                override fun onSuccess(data: List<ResponsePublication.DataItem>?) {
                    // A null or empty result leaves primaryItems unchanged. Otherwise the first
                    // five are kept, and three items stay three.
                    if (!data.isNullOrEmpty()) {
                        primaryItems.postValue(data.take(5))
                    }
                }
            }
        )

        // The trimming to ten and the empty-list handling happen in StudentListCallback.
        CommonRequest.publication(
            config.usersId,
            2,
            periodId,
            courseId,
            classId,
            StudentListCallback(this)
        )

        // StudentAllListCallback posts whatever comes back, including null.
        CommonRequest.publication(
            config.usersId,
            3,
            periodId,
            courseId,
            classId,
            StudentAllListCallback(this)
        )
    }
}
