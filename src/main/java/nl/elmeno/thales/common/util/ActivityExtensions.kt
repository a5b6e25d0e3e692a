/*
 * Android helpers that hide the soft keyboard and open another app by package name. showApp
 * launches the app when it is installed, enabled and launchable, and otherwise opens its store
 * page.
 */
package nl.elmeno.thales.common.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.inputmethod.InputMethodManager

/**
 * Does nothing when the activity is null or its window has no token.
 */
fun Activity?.hideKeyboard() {
    val windowToken = this?.window?.decorView?.windowToken
    val imm = this?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    if (windowToken != null) {
        imm?.hideSoftInputFromWindow(windowToken, 0)
    }
}

fun Context.isAppInstalled(packageName: String): Boolean {
    return try {
        // A disabled app counts as not installed, and so does an unknown package, through the
        // caught exception.
        packageManager?.getApplicationInfo(packageName, 0)?.enabled ?: false
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}

fun Context.openApp(packageName: String): Boolean {
    val launchIntent = packageManager?.getLaunchIntentForPackage(packageName)
    if (launchIntent != null) {
        startActivity(launchIntent)//null pointer check in case package name was not found
        return true
    }
    return false
}

fun Context.showInPlayStore(packageName: String) {
    val intent = Intent(Intent.ACTION_VIEW)
    intent.data = Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
    intent.setPackage("com.android.vending")
    startActivity(intent)
}

fun Context.showApp(packageName: String) {
    // openApp runs only when isAppInstalled is true, so an installed app with no launch intent
    // still falls back to the store page.
    if (!isAppInstalled(packageName) || !openApp(packageName)) {
        showInPlayStore(packageName)
    }
}
