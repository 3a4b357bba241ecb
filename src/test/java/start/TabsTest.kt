/*
 * Robolectric tests that sign in as a student, a parent or a teacher, build that role's home
 * activity, switch its bottom navigation to a tab and check what the tab shows. Each condition
 * passed to Host.settle also stores the fragment or view it found in a local var, so the
 * assertions after it work on that same object. The parent tests follow the home into
 * StudentActivity by building it from the intent the home started. The expected names, counts and
 * ids are those of the data served by the backend from Host.start().
 */
package start

import absence2.ClassData
import androidx.databinding.DataBindingUtil
import academic.AcademicEmployeeFragment
import app.absence.fragment.StudentDashboardFragment
import app.administration.AdministrationFragment
import app.databinding2.DetailBaseBinding
import app.model.item.Student
import app.student.list.StudentListFragment
import app.student.list.tile
import classes.ClassSelectionDialog
import id.co.welretec.altenex.R
import id.co.welretec.main_employee.MainEmployeeActivity
import id.co.welretec.main_student.MainStudentActivity
import id.co.welretec.students.StudentActivity
import id.co.welretec.ui.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import app.feature.sheet.ChangeStudentDialog

/** Issue 6: each home's bottom-navigation tab opens its fragment for the signed-in role. */
@RunWith(RobolectricTestRunner::class)
class TabsTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own backend, which stop()
     * ends after that test.
     */
    private val backend = Host.start()

    @After
    fun stop() = backend.stop()

    private fun signIn(user: String, password: String) {
        start.Host.signIn(user, password)
    }

    @Test
    fun studentAcademicTabShowsTheAcademicMenus() {
        signIn("budi", "student123")
        // setup() takes the activity through create, start and resume and makes it visible, so the
        // fragment in main_container can be looked up right away.
        val activity = Robolectric.buildActivity(MainStudentActivity::class.java).setup().get()
        val home = activity.supportFragmentManager.findFragmentById(R.id.main_container) as StudentDashboardFragment
        // The tab is switched only once both the dashboard's student detail and the activity's
        // profile are loaded, because the tab's student is later compared with that profile.
        assertTrue(Host.settle { home.vm.studentDetail.value != null && activity.viewModel.profile.value != null })
        // Setting selectedItemId runs the bottom navigation's item selection as a tap would.
        activity.binding.bottomNav.selectedItemId = R.id.nav_academic
        var tab: StudentListFragment? = null
        // The condition reads main_container afresh on each call, since the fragment changes after
        // the switch, and holds once the menu list has items. Its result is not asserted, so if it
        // never holds, the checks below fail on tab or on its list.
        Host.settle { tab = activity.supportFragmentManager.findFragmentById(R.id.main_container) as? StudentListFragment
            (tab?.view?.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rcv_menu_student)?.adapter?.itemCount ?: 0) > 0 }
        assertEquals(activity.viewModel.profile.value, tab!!.student)
        // The student's level and class head the tab; below them only the stand-in's academic menus (type 11), each shown in the window.
        val header = DataBindingUtil.findBinding<DetailBaseBinding>(tab!!.requireView())!!.tvSubtitle
        assertTrue(Host.inSight(header))
        // The subtitle joins the level and the class with " - ": level SD and class 4A give "SD -
        // 4A".
        assertEquals("SD - 4A", header.text.toString())
        val menu = tab!!.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rcv_menu_student)
        assertEquals(4, menu.adapter!!.itemCount)
        listOf("CMTI", "CMSCH", "CMABSL", "CMH").forEach { tile(menu, it) }
    }

    /**
     * NATIVE graphics mode lays text out with real font metrics, so the one-line title and
     * in-window checks below measure a real layout.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun parentAcademicTabPagesThroughTheLinkedStudents() {
        signIn("parent", "parent123")
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        home.binding.bottomNav.selectedItemId = R.id.nav_academic
        // For a parent, the academic tab starts an activity instead of swapping a fragment. The
        // intent the home started is taken from its shadow and given to the built StudentActivity,
        // so its extras reach it.
        val students = Robolectric.buildActivity(StudentActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        val pager = students.binding.viewPager
        assertTrue(Host.settle { (pager.adapter?.count ?: 0) > 0 })
        // One page per child the stand-in links to the parent, each its student's academic menu.
        assertEquals(2, pager.adapter!!.count)
        // The title reads whole on one line in the window, beside the add and list actions.
        val title = students.binding.titleText
        assertTrue(Host.inSight(title) && title.lineCount == 1)
        assertTrue(listOf(R.id.nav_student_add, R.id.nav_student_list).all { Host.inSight(students.findViewById(it)) })
        // The first StudentListFragment the manager holds must belong to the first of the two
        // linked students.
        val page = students.supportFragmentManager.fragments.filterIsInstance<StudentListFragment>().first()
        assertEquals("Budi Santoso", page.student!!.name)
        // The page shows the child's academic menu inside the window; a tile opens its screen for that child.
        var menu: androidx.recyclerview.widget.RecyclerView? = null
        assertTrue(Host.settle { menu = page.view?.findViewById(R.id.rcv_menu_student); (menu?.adapter?.itemCount ?: 0) > 0 })
        assertTrue(Host.inSight(DataBindingUtil.findBinding<DetailBaseBinding>(page.requireView())!!.tvSubtitle))
        tile(menu!!, "CMTI").performClick()
        val tasks = shadowOf(students).nextStartedActivity
        assertEquals("id.co.valderex.task.TaskInfoActivity", tasks.component!!.className)
        // getParcelableExtra(String) is deprecated from API 33, hence the suppression.
        @Suppress("DEPRECATION")
        assertEquals("Budi Santoso", tasks.getParcelableExtra<Student>("key_data_student")!!.name)
    }

    @Test
    fun employeeAdminTabShowsTheProfileAndAdministrationMenus() {
        signIn("teacher", "teacher123")
        val activity = Robolectric.buildActivity(MainEmployeeActivity::class.java).setup().get()
        activity.binding.bottomNav.selectedItemId = R.id.nav_admin
        var tab: AdministrationFragment? = null
        // The list and the employee's name in the header must both be filled before the checks.
        // The name is asserted right after the count.
        Host.settle { tab = activity.supportFragmentManager.findFragmentById(R.id.main_container) as? AdministrationFragment
            (tab?.binding?.recyclerView?.adapter?.itemCount ?: 0) > 0 && tab!!.binding.nameText.text.isNotEmpty() }
        // Only the stand-in's administration menus (type 22) are listed, under the signed-in employee's header.
        assertEquals(4, tab!!.binding.recyclerView.adapter!!.itemCount)
        assertEquals("Dewi Lestari", tab!!.binding.nameText.text.toString())
    }

    @Test
    fun employeeAcademicTabPicksAClassAndSubjectAndOpensItsModules() {
        signIn("teacher", "teacher123")
        val activity = Robolectric.buildActivity(MainEmployeeActivity::class.java).setup().get()
        activity.binding.bottomNav.selectedItemId = R.id.nav_academic
        var tab: AcademicEmployeeFragment? = null
        var picker: ClassSelectionDialog? = null
        // No class chosen yet: the picker opens and loads calendar, then its classes, then the class's subjects.
        assertTrue(Host.settle { tab = activity.supportFragmentManager.findFragmentById(R.id.main_container) as? AcademicEmployeeFragment
            picker = tab?.childFragmentManager?.findFragmentByTag(ClassSelectionDialog::class.java.simpleName) as? ClassSelectionDialog
            picker?.selectedSubject != null })
        // Confirming the pick must lead to the filled list, the class text and the two stored ids
        // checked below.
        picker!!.binding.btnOke.performClick()
        val list = tab!!.binding.administrationList
        assertTrue(Host.settle { (list.adapter?.itemCount ?: 0) > 0 })
        assertEquals("Kelas 4A | Matematika", tab!!.binding.classText.text.toString())
        val prefs = tab!!.pref
        // getInt reads 0 when a key is missing, so 1 and 7 show that the chosen course schedule
        // and class were written.
        assertEquals(1, prefs.preferences.getInt(prefs.classMapelIdSelectedKey, 0))
        assertEquals(7, prefs.preferences.getInt(prefs.selectedClassIdKey, 0))
        // The academic menus (type 21) dispatch by code with the chosen course schedule: CEAJK opens the class agenda.
        assertEquals(6, list.adapter!!.itemCount)
        // Row index 1 is the second of the six menus, the one coded CEAJK.
        Host.row(list, 1).performClick()
        val agenda = shadowOf(activity).nextStartedActivity
        assertEquals("id.co.welretec.employee.academic.agenda_class.AgendaClassActivity", agenda.component!!.className)
        // key_id is 1, the same course schedule id stored under classMapelIdSelectedKey above.
        assertEquals(1, agenda.getIntExtra("key_id", 0))
        // CMMC opens the chat rooms with the signed-in employee's profile, whose users id the rooms are read by.
        Host.row(list, 5).performClick()
        // Index 5 is the last of the six rows. Its extra is read as ClassData, and 13 must be the
        // signed-in teacher's users id.
        assertEquals(13, shadowOf(activity).nextStartedActivity.getParcelableExtra<ClassData>("key_data_employee")!!.usersId)
    }

    @Test
    fun employeePickerEmptiesTheLaterChoicesWhenACalendarHasNoClasses() {
        signIn("teacher", "teacher123")
        val activity = Robolectric.buildActivity(MainEmployeeActivity::class.java).setup().get()
        activity.binding.bottomNav.selectedItemId = R.id.nav_academic
        var picker: ClassSelectionDialog? = null
        // Here the picker is reached through whatever fragment main_container holds, without
        // naming AcademicEmployeeFragment.
        assertTrue(Host.settle { picker = activity.supportFragmentManager.findFragmentById(R.id.main_container)?.childFragmentManager
            ?.findFragmentByTag(ClassSelectionDialog::class.java.simpleName) as? ClassSelectionDialog
            picker?.selectedSubject != null })
        // The stand-in's second calendar has no classes: the class row shows its text and nothing can be confirmed.
        picker!!.binding.spnAcademic.setSelection(1)
        assertTrue(Host.settle { picker!!.binding.btnOke.visibility == android.view.View.GONE })
        assertEquals("Data kelas tidak ditemukan", picker!!.binding.tvClassroom.text.toString())
        assertEquals(android.view.View.VISIBLE, picker!!.binding.tvClassroom.visibility)
    }

    @Test
    fun theStudentsPickerWorksAgainAfterARecreate() {
        signIn("parent", "parent123")
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        home.binding.bottomNav.selectedItemId = R.id.nav_academic
        val controller = Robolectric.buildActivity(StudentActivity::class.java, shadowOf(home).nextStartedActivity).setup()
        assertTrue(Host.settle { controller.get().binding.viewPager.adapter?.count == 2 })
        shadowOf(controller.get()).clickMenuItem(R.id.nav_student_list)
        assertTrue(Host.settle { (controller.get().supportFragmentManager.findFragmentByTag("ChangeStudentDialog") as? ChangeStudentDialog)
            ?.binding?.list?.adapter?.itemCount == 2 })
        // rotation while the picker is shown: it is restored, and the list action opens a new one whose pick turns the page
        controller.recreate()
        val students = controller.get()
        assertTrue(Host.settle { students.binding.viewPager.adapter?.count == 2 })
        // The dialog restored from saved state is kept only to tell it apart from the one the list
        // action opens next.
        val restored = students.supportFragmentManager.findFragmentByTag("ChangeStudentDialog")
        shadowOf(students).clickMenuItem(R.id.nav_student_list)
        var picker: ChangeStudentDialog? = null
        // takeIf { it !== restored } makes the condition wait for a dialog instance other than the
        // restored one, so the row picked below belongs to the new picker.
        assertTrue(Host.settle { picker = (students.supportFragmentManager.findFragmentByTag("ChangeStudentDialog") as? ChangeStudentDialog)?.takeIf { it !== restored }
            picker?.binding?.list?.adapter?.itemCount == 2 })
        var siti: android.view.View? = null
        // Position 1 is the second linked student. The condition holds only once that row is bound
        // and Host.reach accepts its view.
        assertTrue(Host.settle { siti = picker!!.binding.list.findViewHolderForAdapterPosition(1)?.itemView; Host.reach(siti) })
        siti!!.performClick()
        // Picking position 1 turns the pager to page 1, that student's page.
        assertEquals(1, students.binding.viewPager.currentItem)
    }
}
