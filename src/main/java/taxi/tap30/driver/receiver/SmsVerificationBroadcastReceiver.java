/*
 * Handles incoming SMS broadcasts by building an SmsMessage from each PDU in the intent. When a
 * message body contains a fixed keyword, in any letter case, it pulls out a five-digit code and
 * rebroadcasts it to receivers in this app only.
 */
package taxi.tap30.driver.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.SmsMessage;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SmsVerificationBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle intentExtras = intent.getExtras();
        if (intentExtras != null) {
            // A missing extras bundle or a missing pdus extra makes the method do nothing. The
            // cast throws if the extra is present but is not an Object array.
            Object[] pdus = ((Object[]) intentExtras.get("pdus"));
            if (pdus != null) {
                int length = pdus.length;
                int i = 0;
                // Each PDU is handled as a separate message. A long SMS split across several PDUs
                // is therefore matched part by part and can produce more than one broadcast.
                while (true) {
                    if (i >= length) {
                        break;
                    }
                    SmsMessage smsMessage = SmsMessage.createFromPdu((byte[]) pdus[i]);
                    if (smsMessage != null) {
                        String smsBody = smsMessage.getMessageBody();
                        // Forwards the first five-digit number of a matching SMS as the verification code
                        if (smsBody != null && smsBody.toLowerCase().contains("ridenova")) {
                            // For a body containing "code 48213", the first run of five digits,
                            // 48213, is taken. A longer run such as 1234567 yields 12345, because
                            // the pattern has no word boundaries.
                            Matcher matcher = Pattern.compile("(\\d{5})").matcher(smsBody);
                            // The code stays empty when no five-digit run exists, and the
                            // broadcast is still sent. Receivers of the action must therefore
                            // handle an empty code.
                            String verificationCode = "";
                            if (matcher.find()) {
                                verificationCode = matcher.group(1);
                            }
                            Intent smsIntent = new Intent("verification_code_action");
                            // setPackage limits delivery to receivers in this app's own package.
                            smsIntent.setPackage(context.getPackageName());
                            smsIntent.putExtra("verification_code", verificationCode);
                            context.sendBroadcast(smsIntent);
                        }
                    }
                    i++;
                }
            }
        }
    }
}
