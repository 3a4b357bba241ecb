package app.binding2

import academic.subject.ui.ClassItemViewModel
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.TextView
import app.model.OptionModel
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import id.co.welretec.altenex.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** DataBindingUtil hands out the project's binding, which writes its view model into its views, and again when an observed field changes. */
@RunWith(RobolectricTestRunner::class)
class LabelBindingTest {
    @Test
    fun optionLabelFollowsTheViewModelName() {
        val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
        // DataBindingUtil goes through the app's mapper chain to the commons mapper (layout/item_options_0)
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.item_options, null, false) as LabelBinding
        val model = ClassItemViewModel(OptionModel("VII A", 1))
        binding.setModel(model)
        binding.executePendingBindings()
        assertEquals("VII A", (binding.root as TextView).text.toString())

        model.name.set("VII B")
        binding.executePendingBindings()
        assertEquals("VII B", binding.titleView.text.toString())
    }
}
