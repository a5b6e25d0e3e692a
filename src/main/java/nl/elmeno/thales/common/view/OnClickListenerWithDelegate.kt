/*
 * Forwards each click to a delegate that can be set or replaced after the listener is attached,
 * and ignores clicks until one is set.
 */
package nl.elmeno.thales.common.view

import android.view.View

class OnClickListenerWithDelegate : View.OnClickListener {
    private var delegate: View.OnClickListener? = null

    fun setDelegate(delegate: View.OnClickListener) {
        this.delegate = delegate
    }

    override fun onClick(view: View) {
        delegate?.run {
            onClick(view)
        }
    }
}
