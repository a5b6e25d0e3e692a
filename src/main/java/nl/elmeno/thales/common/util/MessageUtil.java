/*
 * Static helpers that build and show AlertDialogs from string resources or plain text, some first
 * logging a Throwable through Timber. Confirm dialogs report the button pressed through
 * DialogListener, and each dialog helper returns a dialog that is already shown.
 */
package nl.elmeno.thales.common.util;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import nl.elmeno.thales.R;

import timber.log.Timber;

public class MessageUtil {

	private static final String TAG = "MessageUtil";

	/**
	 * The title and message are set by resource id, while the button texts are resolved first. The
	 * listener is called without a null check, so it must be non-null.
	 */
	public static AlertDialog showConfirm(@NonNull Context context, @StringRes int titleStringId, @StringRes int messageStringId,
										  DialogListener listener, @StringRes int positiveStringId, @StringRes int negativeStringId) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle(titleStringId);
		builder.setMessage(messageStringId);
		builder.setPositiveButton(context.getString(positiveStringId), (dialogInterface, i) -> listener.onOk());
		builder.setNegativeButton(context.getString(negativeStringId), (dialogInterface, i) -> listener.onCancel());

		AlertDialog dialog = builder.create();
		dialog.show();

		return dialog;
	}

	public static AlertDialog showMessage(@NonNull Context context, @StringRes int titleStringId, @StringRes int messageStringId) {
		return showMessage(context, titleStringId, messageStringId, null, null);
	}

	public static AlertDialog showMessage(@NonNull Context context, @StringRes int titleStringId, @StringRes int messageStringId, Throwable exception) {
		return showMessage(context, titleStringId, messageStringId, null, exception);
	}

	/**
	 * Shows one OK button. Both public overloads pass a null listener, so pressing OK just closes
	 * the dialog. The exception is logged before the dialog is built.
	 */
	private static AlertDialog showMessage(Context context, int titleStringId, int messageStringId, DialogListener clickListener, Throwable exception) {
		if (exception != null) {
			Timber.e(exception);
		}

		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle(titleStringId);
		builder.setMessage(messageStringId);
		builder.setPositiveButton(context.getString(R.string.general_ok),
				(dialog, which) -> {
					if (clickListener != null) {
						clickListener.onOk();
					}
				});

		AlertDialog dialog = builder.create();
		dialog.show();

		return dialog;

	}

	/**
	 * Shows text with no buttons; setCancelable(true) lets the user close it by cancelling, for
	 * example with back.
	 */
	public static Dialog showMessage(Context context, String msg) {
		return new AlertDialog.Builder(context)
			.setMessage(msg)
			.setCancelable(true)
			.show();
	}

	public static Dialog showMessage(Context context, String msg, Throwable throwable) {
		Timber.e(throwable);
		return showMessage(context, msg);
	}

	/**
	 * Only logs, with the context and the exception text in the message; no dialog is shown.
	 */
	public static void showInternalError(@NonNull Context context, Throwable exception) {
		Timber.e(exception, "showInternalError() called with: context = [" + context + "], throwable = [" + exception + "]");
	}

	/**
	 * onOk is tied to the positive button and onCancel to the negative one in showConfirm.
	 */
	public interface DialogListener {

		void onCancel();

		void onOk();
	}
}
