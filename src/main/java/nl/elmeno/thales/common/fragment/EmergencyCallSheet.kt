/*
 * Bottom sheet with four contact entries and a close button. Tapping an entry hands the tapped
 * view's context and a phone-number string resource to IntentUtil.startIntentForPhoneNumber. The
 * binding and all listeners are created afresh in each onCreateView, so they always belong to the
 * current views.
 */
package nl.elmeno.thales.common.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import nl.elmeno.thales.R
import nl.elmeno.thales.common.util.IntentUtil
import nl.elmeno.thales.databinding.SheetEmergencyCallBinding

class EmergencyCallSheet : BottomSheetDialogFragment() {
    private lateinit var binding: SheetEmergencyCallBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        this.binding = SheetEmergencyCallBinding.inflate(inflater, container, false)

        // The number is passed as an unresolved resource id; reading it is left to IntentUtil.
        this.binding.emergencyContact1.setOnClickListener { v ->
            IntentUtil.startIntentForPhoneNumber(
                v!!.context,
                R.string.emergency_contact_number_1
            )
        }

        this.binding.emergencyContact2.setOnClickListener { v ->
            IntentUtil.startIntentForPhoneNumber(
                v!!.context,
                R.string.emergency_contact_number_2
            )
        }

        this.binding.emergencyContact3.setOnClickListener { v ->
            IntentUtil.startIntentForPhoneNumber(
                v!!.context,
                R.string.emergency_contact_number_3
            )
        }

        this.binding.emergencyContact4.setOnClickListener { v ->
            IntentUtil.startIntentForPhoneNumber(
                v!!.context,
                R.string.emergency_contact_number_4
            )
        }

        // dismissAllowingStateLoss still closes the sheet after the host's state is saved, where
        // plain dismiss would throw.
        this.binding.close.setOnClickListener { v -> dismissAllowingStateLoss() }

        return this.binding.root
    }


    companion object {
        /**
         * Passes no arguments, so a recreated sheet needs no restored Bundle.
         */
        fun create(): EmergencyCallSheet {
            return EmergencyCallSheet()
        }
    }
}
