/*
 * Provides the shared activity base for the app's screens. onCreate runs a fixed order: onBundle
 * first, then getView and getViewModel; the model is then set on the binding before onScreenReady
 * runs. Screens also get helpers for the action bar, the loading and no-data overlays, error
 * reporting, and tab lookup. Firestore listener registrations are kept in a per-screen list that
 * onDestroy empties. Results of started activities come back through one-off entries in the
 * activity result registry, each with its own key.
 */
package com.telranor.sso.gui.base.screen

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.CallSuper
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.viewbinding.ViewBinding
import com.telranor.sso.AppApplication
import com.telranor.sso.BR
import com.telranor.sso.R
import com.telranor.sso.global.GlobalOrganization
import com.telranor.sso.gui.components.load.AppLoadViewUtil
import com.telranor.sso.gui.components.load.AppNoDataView
import com.telranor.sso.gui.screens.main.MainScreen
import com.telranor.sso.gui.screens.signin.SignInExternalScreen
import com.telranor.sso.gui.screens.signin.SignInScreen
import com.telranor.sso.logic.manager.AppErrorManager
import com.telranor.sso.logic.services.analitycs.AnalyticsTracker
import com.telranor.sso.logic.services.analitycs.types.AnalyticScreen
import com.telranor.sso.utils.executor.AppExecutorService
import com.telranor.sso.utils.handler.AppHandler
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.tabs.TabLayout
import com.google.firebase.firestore.ListenerRegistration
import java.util.concurrent.atomic.AtomicInteger

/**
 * Base of every screen but StartScreen: the extras are handed to onBundle, the binding is
 * inflated and set as content, the model is bound to it, then onScreenReady runs and a screen
 * analytics event is sent.
 */
abstract class BaseScreen<VB : ViewBinding, MD : ViewModel> : AppCompatActivity() {

    /**
     * Lives once per process, so the request counter is shared by every screen.
     */
    companion object {
        /**
         * Screens open each other from the activity on top, so the new screen joins its task.
         */
        @JvmStatic
        val intentContext: Context
            get() = AppApplication.getActivity()

        /**
         * Registry keys of the results asked through startActivityForResult(Intent, callback).
         */
        private val resultRequests = AtomicInteger(0)
    }

    /**
     * Filled by registerFireStoreListener and emptied in onDestroy; it is touched only through
     * those two methods.
     */
    private val fireStoreListeners = ArrayList<ListenerRegistration>()

    /**
     * Assigned in onCreate; reading it before then, for example through getBinding, throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: VB

    /**
     * Created by getViewModel during onCreate, using this activity as the owner.
     */
    private lateinit var model: MD

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The extras are handed to the subclass before the binding is inflated, so getView can
        // already use values parsed from them.
        onBundle(intent.extras)
        binding = getView(layoutInflater)
        setContentView(binding.root)
        // The activity itself is the owner passed in, so the model's scope is set by what the
        // subclass does with that owner.
        model = getViewModel(this)
        // data binding variable id of the "model" variable
        (binding as ViewDataBinding).setVariable(BR.model, model)
        (binding as ViewDataBinding).setLifecycleOwner(this)
        // Subclass setup runs only after the model has been wired into the binding.
        onScreenReady(binding, model)
        // A new handler and executor are made on each onCreate and used for this one analytics
        // event.
        val handler = AppHandler()
        val executor = AppExecutorService()
        // The analytics builder is made off the main thread, then handed back through the handler
        // to record the event and shut the executor down.
        executor.execute({
            // The extras are read on the worker thread. A null bundle is passed on as it is.
            val analyticsBuilder = AnalyticScreen.SCREEN.getEventBuilder(intent.extras)
            handler.post({
                // The executor is shut down after its single task, so it is never reused.
                executor.shutdown()
                AnalyticsTracker.getInstance().createEvent(analyticsBuilder)
            }, this)
        }, this)
    }

    @CallSuper
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // As in BaseFragment, nothing is restored after recreation: screens rebuild from their
        // intent.
        outState.clear()
    }

    @CallSuper
    override fun onDestroy() {
        // Listeners registered by the screen live as long as it does.
        unregisterFireStoreListeners()
        super.onDestroy()
    }

    /**
     * Must return a data binding: onCreate casts the result to ViewDataBinding to set the model
     * and lifecycle owner.
     */
    protected abstract fun getView(inflater: LayoutInflater): VB

    protected abstract fun getViewModel(owner: LifecycleOwner): MD

    protected abstract fun onBundle(bundle: Bundle?)

    protected abstract fun onScreenReady(binding: VB, model: MD)

    /**
     * Valid only after onCreate has assigned the binding.
     */
    fun getBinding(): VB {
        return binding
    }

    fun getOwner(): LifecycleOwner {
        return this
    }

    fun getContext(): Context {
        return this
    }

    fun getAppActivity(): BaseScreen<*, *> {
        return this
    }

    /**
     * Sets up the toolbar as the support action bar; screens other than MainScreen get a back
     * arrow and the given title, while MainScreen shows neither.
     */
    fun addActionBar(toolbar: MaterialToolbar?, title: String?) {
        // Uses the white back arrow as the up indicator.
        addActionBar(toolbar, title, R.drawable.baseline_arrow_back_white_24)
    }

    /**
     * Same as the other overload, but with a caller-supplied up indicator drawable.
     */
    fun addActionBar(toolbar: MaterialToolbar?, title: String?, icon: Int) {
        // With no toolbar, neither the action bar nor the navigation listener is set.
        if (toolbar == null) {
            return
        }
        setSupportActionBar(toolbar)
        // Asked for right after setSupportActionBar, so it is the action bar made from this
        // toolbar.
        supportActionBar?.let { actionBar ->
            if (this !is MainScreen) {
                actionBar.setDisplayHomeAsUpEnabled(true)
                actionBar.setDisplayShowHomeEnabled(true)
                actionBar.setHomeAsUpIndicator(icon)
                // A null or empty title gives an empty string, so no stale title is left showing.
                setTitle(if (TextUtils.isEmpty(title)) "" else title)
            } else {
                actionBar.setDisplayHomeAsUpEnabled(false)
                actionBar.setDisplayShowHomeEnabled(false)
                setTitle("")
            }
        }
        // Navigation clicks go through the back dispatcher so that registered back callbacks
        // still run.
        toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
    }

    fun onShowLoad() {
        // The overlay is tied to this activity, and onHideLoad removes it through the same
        // instance.
        AppLoadViewUtil.getInstance().showBigLoad(this)
    }

    fun onHideLoad() {
        AppLoadViewUtil.getInstance().hideBigLoad(this)
    }

    fun addShowError(error: Throwable?) {
        // Errors are dropped once the screen is finishing, and a null error is ignored.
        if (!isFinishing && error != null) {
            AppErrorManager.getInstance().errorManager(error)
        }
    }

    /**
     * Only a Collection or a Map is checked; null or any other type leaves the no-data view as it
     * is.
     */
    fun addShowNoDataCheck(data: Any?) {
        if (isFinishing) {
            return
        }
        // For example, an empty list shows the no-data view, a one-entry map hides it, and a
        // String returns early with no change.
        val isEmpty = when (data) {
            is Collection<*> -> data.isEmpty()
            is Map<*, *> -> data.isEmpty()
            else -> return
        }
        if (isEmpty) {
            AppNoDataView.getInstance().showLoadNoData(this)
        } else {
            AppNoDataView.getInstance().hideLoadNoData(this)
        }
    }

    /**
     * Returns the first tab whose text equals the label; an empty label or no match keeps the
     * current selection, which can be -1 when no tab is selected.
     */
    fun getTabPositionByLabel(tabLayout: TabLayout, label: String?): Int {
        // For example, with tabs "A" and "B", the label "B" gives 1. The label "C" keeps the
        // current selection, say 0.
        var position = tabLayout.selectedTabPosition
        if (!TextUtils.isEmpty(label)) {
            for (i in 0 until tabLayout.tabCount) {
                val text = tabLayout.getTabAt(i)?.text
                // The match is exact and case-sensitive on the tab text; tabs with no text are
                // skipped.
                if (text != null && text.toString() == label) {
                    position = i
                    break
                }
            }
        }
        return position
    }

    /**
     * A null or empty list gives 0, otherwise the size.
     */
    fun getListOffset(elements: List<*>?): Int {
        // For example, a list of 3 gives 3, and null gives 0.
        return elements?.size ?: 0
    }

    /**
     * Registrations are kept so they can be removed together when the screen is destroyed; null
     * is ignored.
     */
    protected fun registerFireStoreListener(registration: ListenerRegistration?) {
        if (registration != null) {
            fireStoreListeners.add(registration)
        }
    }

    private fun unregisterFireStoreListeners() {
        // Each registration is removed and then the list is cleared, so a second call does
        // nothing.
        fireStoreListeners.forEach { it.remove() }
        fireStoreListeners.clear()
    }

    /**
     * Clubs using the BFan SSO get the app's own sign-in screen; the others sign in through the
     * external provider.
     */
    fun openSignInScreen(type: SignInScreen.SignInType?) {
        // The sign-in type is used only in this branch; the other path ignores it.
        if (GlobalOrganization.getInstance().isBFanSSOProvider) {
            SignInScreen.openScreen(type)
        } else {
            SignInExternalScreen.openScreen()
        }
    }

    /**
     * Starts the intent and hands its result to the callback. Each call registers its own entry
     * in the result registry, removed once the result came back.
     */
    fun startActivityForResult(intent: Intent, callback: OnActivityResult?) {
        // Declared before registration so the callback can refer to its own launcher and
        // unregister it.
        var launcher: ActivityResultLauncher<Intent>? = null
        // The counter gives keys such as base_screen_result_1 and then base_screen_result_2, so
        // entries from concurrent requests never share a key.
        launcher = activityResultRegistry.register(
            "base_screen_result_" + resultRequests.incrementAndGet(),
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            launcher?.unregister()
            // The entry is unregistered before the callback runs. A null callback still gets
            // cleaned up, and the result is dropped.
            callback?.onActivityResult(result.resultCode, result.data)
        }
        // Launched right after registration. The registry entry is not bound to a lifecycle, which
        // is why the callback unregisters it.
        launcher.launch(intent)
    }

    /**
     * A fun interface, so Kotlin callers can pass a lambda.
     */
    fun interface OnActivityResult {
        fun onActivityResult(resultCode: Int, data: Intent?)
    }
}
