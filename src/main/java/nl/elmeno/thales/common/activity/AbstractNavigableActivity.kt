/*
 * Hosts a navigation drawer whose entries open screens in the fragment container, launch outside
 * intents, or show and hide a row of social-media icons. onCreate finds the drawer and installs a
 * listener that passes each full opening to the subclass hook and collapses the social row on
 * close. navigateToFragment, navigate, showHomeScreen and onClickEmptyNews all route through
 * onClick. onClick updates which item is selected, runs the action for the view id and then
 * usually closes the drawer. The social-media container is looked up once and cached for the later
 * show and hide calls.
 */
package nl.elmeno.thales.common.activity

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.widget.Toolbar
import androidx.core.view.GravityCompat
import androidx.databinding.ViewDataBinding
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import nl.elmeno.thales.R
import nl.elmeno.thales.common.fragment.EmergencyCallSheet
import nl.elmeno.thales.common.fragment.ToolbarFragment
import nl.elmeno.thales.common.util.IntentUtil
import nl.elmeno.thales.common.util.NavigationUtil
import nl.elmeno.thales.common.util.SocialMediaUtil
import nl.elmeno.thales.common.util.hideKeyboard
import nl.elmeno.thales.common.view.NavigationSelectableItem
import nl.elmeno.thales.common.view.Selectable
import nl.elmeno.thales.databinding.FragmentNewsBinding
import nl.elmeno.thales.screen.event.EventListFragment
import nl.elmeno.thales.screen.home.news.NewsFragment
import nl.elmeno.thales.screen.login.LoginFragment
import nl.elmeno.thales.screen.profile.MyProfileFragment
import nl.elmeno.thales.screen.search.SearchColleagueFragment
import nl.elmeno.thales.screen.settings.SettingsFragment
import nl.elmeno.thales.screen.survey.SurveyListWithHeaderFragment
import nl.elmeno.thales.screen.vacancy.VacancyListFragment

abstract class AbstractNavigableActivity<T: ViewDataBinding> : AbstractActivity<T>(), View.OnClickListener {

    /**
     * Assigned in onCreate from R.id.drawer_layout, so subclass layouts need that id, and no
     * drawer method here may run before onCreate.
     */
    protected lateinit var drawer: DrawerLayout

    private var socialMediaContainer: View? = null
    /**
     * Kept so that onDestroy removes the same listener instance that onCreate added.
     */
    private var drawerListener: DrawerLayout.DrawerListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        drawer = findViewById(R.id.drawer_layout)
        drawerListener = object: DrawerLayout.DrawerListener {

            override fun onDrawerStateChanged(newState: Int) {}

            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {}

            override fun onDrawerOpened(drawerView: View) {
                this@AbstractNavigableActivity.onDrawerOpened()
            }

            override fun onDrawerClosed(drawerView: View) {
                hideSocialMediaContainer()
            }
        }

        (findViewById<View>(R.id.toolbar) as? Toolbar)?.let {
            // Only reached when R.id.toolbar exists and is a Toolbar; layouts without one get no
            // drawer toggle.
            setToolbar(it)
        }

        drawer.addDrawerListener(drawerListener!!)
    }

    override fun onDestroy() {
        // The non-null assertion holds because onCreate always assigns the listener before this
        // can run.
        drawer.removeDrawerListener(drawerListener!!)

        super.onDestroy()
    }

    override fun onBackPressed() {
        // An open start drawer takes the back press, and only a closed drawer lets the activity
        // handle back as usual.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START)
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Ids with no view in the current hierarchy are ignored here instead of reaching onClick.
     */
    protected fun navigateToFragment(@IdRes navId: Int) {
        val navView: View? = findViewById(navId)

        if (navView != null) {
            onClick(navView)
        }
    }

    override fun onClick(view: View) {
        // Tapping the item that is already selected only closes the drawer. A Selectable that is
        // not yet selected is marked selected before its action runs, while any other view clears
        // whichever item in nav_view is selected.
        if (view is Selectable) {
            if (view.isSelected) {
                closeDrawer()
                return
            } else {
                view.select()
            }
        } else {
            val selectedView = NavigationSelectableItem.getSelectedView(findViewById<ViewGroup>(R.id.nav_view))
            selectedView?.unselect()
        }

        when (view.id) {
            R.id.nav_news, R.id.nav_my_news -> {
                // Clearing the whole back stack uncovers the news screen beneath the pushed
                // screens, and then its pager is switched to the tapped tab.
                supportFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                setCorrectPagerItem(view)
            }
            // Each screen replaces the container content and is pushed onto the back stack, with
            // its view id as a string serving as both tag and entry name.
            R.id.nav_search -> replaceFragment(ToolbarFragment().setFragment(SearchColleagueFragment()), "" + view.id)
            R.id.nav_vacancies -> replaceFragment(ToolbarFragment().setFragment(VacancyListFragment()), "" + view.id)
            R.id.nav_event -> replaceFragment(ToolbarFragment().setFragment(EventListFragment()), "" + view.id)
            R.id.profile_header -> replaceFragment(ToolbarFragment().setFragment(MyProfileFragment()), "" + view.id)
            R.id.nav_login -> replaceFragment(ToolbarFragment().setFragment(LoginFragment()), "" + view.id)
            R.id.nav_setting -> replaceFragment(ToolbarFragment().setFragment(SettingsFragment()), "" + view.id)
            // The survey screen is added directly, without the ToolbarFragment wrapper used by the
            // other screens.
            R.id.nav_survey -> replaceFragment(SurveyListWithHeaderFragment(), "" + view.id)
            R.id.nav_emergency_phone -> showEmergencyNumbers()
            R.id.nav_mail_redaction -> IntentUtil.startIntentForEmail(this, getString(R.string.email_thales), getString(R.string.email_editors))

            R.id.nav_facebook_icon_button ->
                startActivity(SocialMediaUtil.getFacebookIntent(this, getString(R.string.facebook_thales_username)))

            R.id.nav_linkedin_icon_button ->
                startActivity(SocialMediaUtil.getLinkedinIntent(this, Uri.parse(getString(R.string.url_thales_linkedin))))

            R.id.nav_twitter_icon_button ->
                startActivity(SocialMediaUtil.getTwitterIntent(this, getString(R.string.twitter_thales_handle)))

            R.id.nav_instagram_icon_button ->
                IntentUtil.startIntentForURL(this, getString(R.string.instagram_link))

            R.id.nav_browser_icon_button ->
                IntentUtil.startIntentForURL(this, getString(R.string.url_thales_homepage))

            R.id.nav_social_media ->
                toggleSocialMediaIconVisibility()

            R.id.nav_vacancies_browser ->
                IntentUtil.startIntentForURL(this, getString(R.string.url_thales_jobs))

            // Unknown views leave the drawer as it is
            else -> return
        }
        // The social-media entry only toggles the icon row, so the drawer stays open to show it;
        // every other handled id closes the drawer.
        if (view.id != R.id.nav_social_media) {
            closeDrawer()
        }
    }

    private fun toggleSocialMediaIconVisibility() {
        // Ensures the cached container is set before the non-null assertion below.
        setSocialMediaContainer()

        if (socialMediaContainer!!.visibility == View.VISIBLE) {
            hideSocialMediaContainer()
        } else {
            showSocialMediaContainer()
        }
    }

    private fun showEmergencyNumbers() {
        EmergencyCallSheet.create()
                .show(supportFragmentManager, "Sheet")
    }

    protected fun showSocialMediaContainer() {
        setSocialMediaContainer()
        socialMediaContainer!!.visibility = View.VISIBLE
    }

    private fun hideSocialMediaContainer() {
        setSocialMediaContainer()
        socialMediaContainer!!.visibility = View.GONE
    }

    /**
     * Looks the container up in the binding root once and caches it; the callers' assertions rely
     * on the layout containing nav_social_icon_container.
     */
    private fun setSocialMediaContainer() {
        if (socialMediaContainer == null) {
            socialMediaContainer = dataBind.root.findViewById(R.id.nav_social_icon_container)
        }
    }

    /**
     * Does nothing when the drawer is already closed. Otherwise it collapses the social row so the
     * next opening starts without it, closes the drawer and hides the soft keyboard.
     */
    fun closeDrawer() {
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            hideSocialMediaContainer()
            drawer.closeDrawer(GravityCompat.START)

            hideKeyboard()
        }
    }

    fun setToolbar(toolbar: Toolbar) {
        setSupportActionBar(toolbar)

        // The toggle is a second drawer listener, and syncState makes the toolbar icon match the
        // drawer's current state.
        val toggle = ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close)
        drawer.addDrawerListener(toggle)
        toggle.syncState()
    }

    fun navigate(@IdRes page: Int) {
        val view = findViewById<View>(page)
        onClick(view)
    }

    /**
     * Every call adds a back-stack entry named by its tag, so the inclusive pop with a null name
     * in onClick removes all of them at once.
     */
    fun replaceFragment(fragment: Fragment, tag: String?) {
        val fm = supportFragmentManager
        val ft = fm.beginTransaction()

        ft.replace(R.id.fragment_container, fragment, tag)
                .addToBackStack(tag)
        ft.commit()
    }

    fun onClickEmptyNews(view: View) {
        // The view argument is unused; this acts like a tap on the browser icon, opening the
        // homepage URL and closing the drawer.
        navigate(R.id.nav_browser_icon_button)
    }

    fun onClickEmptyFavorites(view: View) {
        NavigationUtil.showMyTags(this)
    }

    /**
     * Marks the item selected without running its action or clearing the previously selected item.
     */
    fun selectMenuItem(@IdRes menuItem: Int) {
        val menu = findViewById<View>(menuItem)

        if (menu is Selectable) {
            menu.select()
        }
    }

    /**
     * Called from the drawer listener each time the drawer finishes opening.
     */
    protected abstract fun onDrawerOpened()

    private fun setCorrectPagerItem(view: View) {
        (supportFragmentManager.fragments[0] as? NewsFragment)?.let {
            val pager = (it.dataBind as FragmentNewsBinding).pager
            pager.currentItem = if (view.id == R.id.nav_news) 0 else 1
        }
    }

    fun showHomeScreen() {
        // Goes through onClick, so if news is already selected this only closes the drawer.
        navigate(R.id.nav_news)
    }
}
