/*
 * Delays create until show, which then refreshes as usual; the created flag makes later shows skip
 * setup.
 */
package mvvm

import android.content.Context
import android.util.AttributeSet
import androidx.viewbinding.ViewBinding
import com.eldevex.mvvm_ui.BaseView
import com.eldevex.mvvm_ui.Presenter
import com.eldevex.mvvm_ui.ViewModelState

/**
 * A BaseView placed in a layout (one of its parent's independentViews). It sets itself up when
 * first shown, so it can be inflated before its dependencies exist.
 */
abstract class BaseMvvmView<VM : ViewModelState, P : Presenter<VM>, B : ViewBinding>(
    tag: String,
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
    defStyleRes: Int
) : BaseView<VM, P, B>(context, attrs, defStyleAttr, defStyleRes, tag) {

    /**
     * Parents call show through independentViews on every refresh, so this check runs each time.
     */
    override fun show() {
        if (!created) create()
        super.show()
    }
}
