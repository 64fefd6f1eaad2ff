/*
 * Exercises BaseActivity's view stack with a small activity that has two FrameLayouts: one is the
 * main container and the other serves as both the fullscreen and the dialog container. Test views
 * built on LogoutBinding record every show and dismiss callback they receive. This lets each test
 * check the order of lifecycle calls as displayView pushes, revisits or replaces screens, back
 * pops them, and clearCurrentViews empties everything. One test drives KeyStepDetector directly
 * with synthetic back key events and real time.
 */
package com.eldevex.mvvm_ui

import android.os.Bundle
import android.view.KeyEvent
import app.dravavel.KeyStepDetector
import android.view.ViewGroup
import android.widget.FrameLayout
import app.ui.binding.LogoutBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BaseActivityTest {

    /**
     * Dialogs share the fullscreen container, and the progress, error, message and splash hooks do
     * nothing. Only the stacking and the container each view lands in are observed.
     */
    class TestActivity : BaseActivity() {
        lateinit var main: FrameLayout
        lateinit var fullscreen: FrameLayout
        /**
         * Presenters are kept here by screen tag. The tests check that a covered view's presenter
         * stays stored and that a popped view's presenter is removed.
         */
        val store = PresenterStore()
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            main = FrameLayout(this)
            fullscreen = FrameLayout(this)
            setContentView(FrameLayout(this).apply { addView(main); addView(fullscreen) })
        }
        override fun getMainContainer(): ViewGroup = main
        override fun getFullscreenContainer(): ViewGroup = fullscreen
        override fun getDialogContainer(): ViewGroup = fullscreen
        override fun getPresenterStore() = store
        override fun hideProgress() {}
        override fun showError(t: Throwable?) {}
        override fun showMessage(message: String?) {}
        override fun showSplash() {}
    }

    class TestModel : ViewModelState()
    class TestPresenter : Presenter<TestModel>(TestModel())

    /**
     * Each view logs "shown:<isShown>:<class it came back from>" and "dismiss:<flag>" in call
     * order. handlesBack is what onBackPressed returns, and true keeps the view on top when back
     * is pressed.
     */
    abstract class TestView(activity: BaseActivity, tag: String) : BaseFragment<TestModel, TestPresenter, LogoutBinding>(activity, tag) {
        override lateinit var presenter: TestPresenter
        val events = mutableListOf<String>()
        var handlesBack = false
        override fun getBindingClass() = LogoutBinding::class
        override fun injectDependencies() { presenter = TestPresenter() }
        override fun updateView(vm: TestModel) {}
        override fun onShowViewState(showViewState: ShowViewState) {
            events += "shown:${showViewState.isShown}:${showViewState.backFromView?.javaClass?.simpleName}"
        }
        override fun onDismiss(dismissingView: Boolean) { events += "dismiss:$dismissingView" }
        override fun onBackPressed() = handlesBack
    }
    /**
     * Built on BaseOrdersView, this view goes into the main container, and displaying it replaces
     * the whole stack.
     */
    class TabView(activity: BaseActivity, tag: String) : BaseOrdersView<TestModel, TestPresenter, LogoutBinding>(activity, tag) {
        override lateinit var presenter: TestPresenter
        override fun getBindingClass() = LogoutBinding::class
        override fun injectDependencies() { presenter = TestPresenter() }
        override fun updateView(vm: TestModel) {}
    }
    class ViewA(activity: BaseActivity, tag: String) : TestView(activity, tag)
    class ViewB(activity: BaseActivity, tag: String) : TestView(activity, tag)
    class ViewC(activity: BaseActivity, tag: String) : TestView(activity, tag)

    private val activity = Robolectric.buildActivity(TestActivity::class.java).setup().get()

    /**
     * Screen tags end in the nested class name after '$', so this gives names such as ViewA in
     * stack order.
     */
    private fun stack() = activity.backStack.screenKeys().map { it.tag.substringAfterLast('$') }

    @Test
    fun displayPushesAndShowsOnlyTheTopView() {
        activity.displayView(ViewA::class, null, false)
        val a = activity.currentView() as ViewA
        activity.displayView(ViewB::class, { it.events += "init" })
        val b = activity.currentView() as ViewB
        assertEquals(listOf("ViewA", "ViewB"), stack())
        // A key built from the same tag, class and flag equals the stored one with an equal hash,
        // so the set ends up with one element.
        assertEquals(1, hashSetOf(activity.backStack.screenKeys()[0], ScreenKey(a.screenTag, ViewA::class, false)).size)
        // A is covered by B, so it gets a not-shown state and then dismiss(false). Its view leaves
        // the container, but its presenter stays in the store, as the check below confirms.
        assertEquals(listOf("shown:false:null", "dismiss:false"), a.events)
        // The init lambda runs before B's first show callback.
        assertEquals(listOf("init", "shown:false:null"), b.events)
        // Only the top view is attached: B replaces A as the single child of the fullscreen
        // container.
        assertSame(b, activity.fullscreen.getChildAt(0))
        assertEquals(1, activity.fullscreen.childCount)
        assertSame(a.presenter, activity.store.getPresenter(a.screenTag))
        // A tab view clears the stacked screens. The fullscreen container empties, and TabView is
        // left as the only key and the only view entry.
        activity.displayView(TabView::class, null, false)
        assertEquals(listOf("TabView"), stack())
        assertEquals(0, activity.fullscreen.childCount)
        assertEquals(1, activity.main.childCount)
        assertTrue(activity.views.keys.single().endsWith("TabView"))
    }

    @Test
    fun displayingAViewInTheStackGoesBackToIt() {
        activity.displayView(ViewA::class, null, false)
        activity.displayView(ViewB::class)
        val b = activity.currentView() as ViewB
        activity.displayView(ViewC::class)
        // Displaying B while it is still in the stack pops C and reuses the same B instance. That
        // instance is shown again with no view to come back from.
        activity.displayView(ViewB::class)
        assertEquals(listOf("ViewA", "ViewB"), stack())
        assertSame(b, activity.currentView())
        assertEquals("shown:true:null", b.events.last())
    }

    @Test
    fun backClosesTheTopViewAndRestoresTheOneBelow() {
        activity.displayView(ViewA::class, null, false)
        val a = activity.currentView() as ViewA
        activity.displayView(ViewB::class)
        val b = activity.currentView() as ViewB
        b.handlesBack = true
        // A view that handles back keeps itself on top, and nothing is popped.
        activity.onBackPressed()
        assertSame(b, activity.currentView())
        b.handlesBack = false
        // Popping B dismisses it with true and removes both its presenter and its view entry. A is
        // then shown with ViewB as the view it came back from.
        activity.onBackPressed()
        assertEquals(listOf("ViewA"), stack())
        assertEquals("dismiss:true", b.events.last())
        assertNull(activity.store.getPresenter(b.screenTag))
        assertFalse(activity.views.containsKey(b.screenTag))
        assertEquals("shown:true:ViewB", a.events.last())
        assertFalse(activity.isFinishing)
        // Back on the last remaining view finishes the activity.
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun backHeldFiveSecondsThenPressedTwiceRunsTheCloseAction() {
        var closed = 0
        // The second callback is the close action counted here. The first one does nothing in this
        // test.
        val keys = KeyStepDetector({}, { closed++ })
        fun back(action: Int, repeat: Int = 0) = KeyEvent(0, 0, action, KeyEvent.KEYCODE_BACK, repeat)
        keys.onKeyDown(KeyEvent.KEYCODE_BACK, back(KeyEvent.ACTION_DOWN))
        // the held key repeats its key-down while held
        repeat(5) {
            // Five repeats about 1.02 s apart keep the key held for about 5.1 s of real time,
            // which makes the test take that long.
            Thread.sleep(1020)
            keys.onKeyDown(KeyEvent.KEYCODE_BACK, back(KeyEvent.ACTION_DOWN, it + 1))
        }
        keys.onKeyUp(KeyEvent.KEYCODE_BACK, back(KeyEvent.ACTION_UP))
        // Two full presses after the long hold run the close action exactly once.
        repeat(2) {
            keys.onKeyDown(KeyEvent.KEYCODE_BACK, back(KeyEvent.ACTION_DOWN))
            keys.onKeyUp(KeyEvent.KEYCODE_BACK, back(KeyEvent.ACTION_UP))
        }
        assertEquals(1, closed)
    }

    @Test
    fun clearRemovesEveryView() {
        activity.displayView(ViewA::class, null, false)
        activity.displayView(ViewB::class)
        // Clearing removes the stack keys, the view entries and the container children, which
        // leaves no current view.
        activity.clearCurrentViews()
        assertTrue(stack().isEmpty())
        assertTrue(activity.views.isEmpty())
        assertNull(activity.currentView())
        assertEquals(0, activity.fullscreen.childCount)
    }
}
