/*
 * Only sets up the dialog; a caller still has to show it. The like action runs only from the
 * positive button, and no other path reaches ViralXBridge.goToLike.
 */
package com.vellano.ViralX;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.brinolix.siudin.R;

/**
 * Asks the player to like the game. The accept button calls ViralXBridge.goToLike, the other
 * only closes the dialog.
 */
public class ViralXOfferLikeDialog extends AlertDialog
{
	public ViralXOfferLikeDialog(Context context)
	{
		super(context);
		setTitle(R.string.offer_like_title);
		setMessage(context.getString(R.string.offer_like_message));
		setButton(BUTTON_POSITIVE, context.getString(R.string.offer_like_accept), new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which)
			{
				ViralXBridge.goToLike();
			}
		});
		// A null listener keeps the button's default behaviour of closing the dialog. The cast
		// selects the OnClickListener overload of setButton, since a bare null would also match
		// the Message overload.
		setButton(BUTTON_NEGATIVE, context.getString(R.string.offer_later), (DialogInterface.OnClickListener) null);
	}
}
