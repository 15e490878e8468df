/*
 * Pulls a verification code out of SMS messages delivered by the Play services SMS Retriever and
 * rebroadcasts it inside the app. onReceive accepts only the retrieved-SMS action with a SUCCESS
 * status and takes the first run of eight digits from the message. It sends that code through
 * LocalBroadcastManager under the companion's action and extra key.
 */
package de.jaltavo.app.trusteddevices.ui.authenticate.recovery.sms

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

import java.util.regex.Pattern

class TrustedDevicesSmsBroadcastReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent != null && context != null && intent.action == SmsRetriever.SMS_RETRIEVED_ACTION) {
            val extras = intent.extras
            val smsRetrieverStatus = extras?.get(SmsRetriever.EXTRA_STATUS) as? Status
            if (smsRetrieverStatus?.statusCode == CommonStatusCodes.SUCCESS) {
                val message = extras?.get(SmsRetriever.EXTRA_SMS_MESSAGE) as String
                // find has no word boundaries, so "code 123456789" yields "12345678", and a
                // message with no run of eight digits sends nothing.
                val pattern = Pattern.compile("\\d{8}")
                val code = pattern.matcher(message).takeIf { it.find() }?.group()
                if (code != null) {
                    LocalBroadcastManager.getInstance(context).sendBroadcast(
                        Intent(AUTHORIZATION_CODE_DETECTED_ACTION).putExtra(EXTRA_AUTHORIZATION_CODE, code)
                    )
                }
            }
        }
    }

    companion object {
        const val AUTHORIZATION_CODE_DETECTED_ACTION = "AUTHORIZATION_CODE_DETECTED_ACTION"
        const val EXTRA_AUTHORIZATION_CODE = "EXTRA_AUTHORIZATION_CODE"
    }
}
