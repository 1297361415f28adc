/*
 * Only sets up the dialog; a caller still has to show it. The rate action runs only from the
 * positive button, and the negative label is the offer_later string shared with the like dialog.
 */
package com.vellano.ViralX;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.brinolix.siudin.R;

/**
 * Asks the player to rate the game. The accept button calls ViralXBridge.goToRate, the other
 * only closes the dialog.
 */
public class ViralXOfferRateDialog extends AlertDialog
{
	public ViralXOfferRateDialog(Context context)
	{
		super(context);
		setTitle(R.string.offer_rate_title);
		setMessage(context.getString(R.string.offer_rate_message));
		setButton(BUTTON_POSITIVE, context.getString(R.string.offer_rate_accept), new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which)
			{
				ViralXBridge.goToRate();
			}
		});
		// A null listener keeps the button's default behaviour of closing the dialog. The cast
		// selects the OnClickListener overload of setButton, since a bare null would also match
		// the Message overload.
		setButton(BUTTON_NEGATIVE, context.getString(R.string.offer_later), (DialogInterface.OnClickListener) null);
	}
}
