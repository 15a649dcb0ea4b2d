/*
 * Floating overlay service that shows download, upload and network-mode text in a card drawn over
 * other apps. onCreate reads display settings from the default shared preferences, builds and adds
 * the window, optionally starts a foreground notification, and posts the update runnable to a
 * handler; onDestroy removes the runnable, the window and the notification. The touch, long-click
 * and update helpers are handed this service when constructed, which gives them its public fields.
 * formatSpeed turns a rate into text using the unit flags and suffix set in onCreate.
 */
package nu.lorronia.speed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.google.android.gms.internal.ads.JobRunnable;

import compat.NotificationBuilder;

import notification.ChannelFactory;

import splash.StringAppender;

import util.ChannelCompat;
import util.TextUtil;

import app.overlay.ServiceLongClickListener;
import app.overlay.ChatHeadTouchListener;
import app.overlay.Dimens;
import app.overlay.Drawables;
import app.overlay.Ids;
import app.overlay.Layouts;
import app.overlay.Strings;

public class ChatHeadService extends Service {

	// notification id
	public final int notification_id = 119239;
	/**
	 * None of these six is read or written by this class's own methods; they start at zero and are
	 * reachable through the service reference the helpers receive.
	 */
	public double downloadSpeed = 0;
	public double uploadSpeed = 0;
	public long lastRxBytes = 0;
	public long lastTxBytes = 0;
	public long touchDownTime = 0;
	public long lastTapTime = 0;
	// formatting parameters
	public String uploadLabel = "UL ";
	public String downloadLabel = "DL ";
	/**
	 * Rebuilt in onCreate from the unit preferences, so this initial value stays only if onCreate
	 * returns early or the UI is off.
	 */
	public String unitSuffix = " kbps";
	/**
	 * Both unit flags are read by formatSpeed and overwritten in onCreate from the stored unit
	 * option.
	 */
	public boolean useBits = true;
	public boolean useMegabytes = false;
	public boolean showDownload = false;
	public boolean showUpload = false;
	public boolean showNetworkMode = false;
	public boolean showNotification = false;
	// system managers
	public ConnectivityManager connectivityManager = null;
	public NetworkInfo networkInfo = null;
	public TelephonyManager telephonyManager = null;
	public WindowManager windowManager;
	public CardView cardView;
	public TextView downloadTextView;
	public TextView uploadTextView;
	public TextView networkTextView;
	public WindowManager.LayoutParams layoutParams;

	// update loop
	public final Handler handler = new Handler();
	/**
	 * Built with this service and the number 7; posted to handler in onCreate and removed in
	 * onDestroy.
	 */
	public final JobRunnable updateRunnable = new JobRunnable(this, 7);
	// touch state: set by a drag or a handled release, cleared on touch down
	public boolean dragged = false;
	public final ServiceLongClickListener longClickListener;
	public final ChatHeadTouchListener touchListener;

	public ChatHeadService() {
		// Created in the constructor so both final listeners exist before onCreate attaches them
		// to the card.
		longClickListener = new ServiceLongClickListener(this);
		touchListener = new ChatHeadTouchListener(this);
	}

	/**
	 * The input is divided by 1024 when useMegabytes is set, then by 8 only when useBits is false,
	 * and printed with two decimals followed by unitSuffix. Example: spd 2048 with megabytes on
	 * and bits off gives 2048 / 1024 = 2, then 2 / 8 = 0.25, printed as 0.25 and the suffix. The
	 * default locale decides the decimal separator.
	 */
	public final String formatSpeed(double spd) {
		double valueBytes = spd;
		if (useMegabytes) valueBytes = valueBytes / 1024;

		String formatted;
		if (useBits) {
			formatted = String.format("%.2f" + unitSuffix, valueBytes);
		} else {
			valueBytes = valueBytes / 8;
			formatted = String.format("%.2f" + unitSuffix, valueBytes);
		}
		return formatted;
	}

	@Override
	public final IBinder onBind(Intent intent) {
		// Returning null means no client can bind; the service is only ever started.
		return null;
	}

	@Override
	public final int onStartCommand(Intent intent, int flags, int startId) {
		// START_STICKY asks the system to recreate the service after it is killed, and onCreate
		// then rebuilds the overlay from the stored preferences.
		return START_STICKY;
	}
	@Override
	public final void onCreate() {
		super.onCreate();

		// Without overlay permission on Marshmallow and later the overlay window cannot be added,
		// so onCreate returns before reading preferences, adding the window or posting updates.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(this)) {
			return;
		}
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);

		// Defaults to true here, while MainActivity reads the same key from the same preferences
		// file with a default of false.
		boolean showUI = sp.getBoolean(getString(Strings.prefs_show_ui), true);

		if (showUI) {
			cardView = (CardView) View.inflate(this, Layouts.throughput_layout, null);

			cardView.setOnLongClickListener(longClickListener);
			cardView.setOnTouchListener(touchListener);
			cardView.setCardElevation(0);
			LinearLayout linearLayout = cardView.findViewById(Ids.linearLayout);

			uploadTextView = cardView.findViewById(Ids.ulTextView);
			downloadTextView = cardView.findViewById(Ids.dlTextView);
			networkTextView = cardView.findViewById(Ids.networkTextview);
			// Default background is black at alpha 127, about half transparent; default text
			// colour is white.
			int colorBG = sp.getInt(getString(Strings.prefs_background_color), Color.argb(127, 0, 0, 0));
			cardView.setCardBackgroundColor(colorBG);
			int colorFont = sp.getInt(getString(Strings.prefs_text_color), Color.WHITE);
			downloadTextView.setTextColor(colorFont);
			uploadTextView.setTextColor(colorFont);
			networkTextView.setTextColor(colorFont);

			windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);

			// set the layout parameters of the window
			int windowType;
			// From Oreo on, app overlays must use TYPE_APPLICATION_OVERLAY; TYPE_PHONE is for
			// older releases.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
				windowType = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
			} else {
				windowType = WindowManager.LayoutParams.TYPE_PHONE;
			}


			layoutParams = new WindowManager.LayoutParams(
					// Shrink the window to wrap the content rather
					// than filling the screen
					ViewGroup.LayoutParams.WRAP_CONTENT,
					ViewGroup.LayoutParams.WRAP_CONTENT,
					// Display it on top of other application windows
					windowType,
					// Don't let it grab the input focus
					WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
					// Make the underlying application window visible
					// through any transparent parts
					PixelFormat.TRANSLUCENT
			);
			// Define the position of the
			// window within the screen
			layoutParams.gravity = Gravity.TOP | Gravity.LEFT;
			// Starts at the medium size; an empty stored value, or one equal to none of the six
			// label strings, keeps it.
			float textSize = getResources().getDimension(Dimens.text_size_medium);
			String sizeText = sp.getString(getString(Strings.prefs_text_size), "");
			if (sizeText.equals(getString(Strings.text_size_largest))) {
				textSize = getResources().getDimension(Dimens.text_size_largest);
			} else if (sizeText.equals(getString(Strings.text_size_larger))) {
				textSize = getResources().getDimension(Dimens.text_size_larger);
			} else if (sizeText.equals(getString(Strings.text_size_large))) {
				textSize = getResources().getDimension(Dimens.text_size_large);
			} else if (sizeText.equals(getString(Strings.text_size_small))) {
				textSize = getResources().getDimension(Dimens.text_size_small);
			} else if (sizeText.equals(getString(Strings.text_size_smaller))) {
				textSize = getResources().getDimension(Dimens.text_size_smaller);
			} else if (sizeText.equals(getString(Strings.text_size_smallest))) {
				textSize = getResources().getDimension(Dimens.text_size_smallest);
			}

			// getDimension already returns pixels, so sizes are set in PX to avoid scaling them a
			// second time.
			uploadTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
			downloadTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
			networkTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
			String unitOption = sp.getString(getString(Strings.prefs_unit_type), "kB/s");
			// Flags come from the text of the stored option: the default "kB/s" gives kilo and
			// bytes, while "mbps" gives mega and bits. startsWith is case-sensitive, so only a
			// lowercase m selects mega.
			useMegabytes = unitOption.startsWith("m");
			useBits = unitOption.contains("bps");

			boolean showUnit = sp.getBoolean(getString(Strings.prefs_show_unit), true);
			if (!showUnit) {
				unitSuffix = "";
			} else {
				// Each branch hands the current suffix and one more piece, "m" or "k" and then
				// "bps" or "B/s", to StringAppender and keeps its result.
				unitSuffix = " ";
				if (useMegabytes) {
					unitSuffix = StringAppender.append(new StringBuilder(), unitSuffix, "m");
				} else {
					unitSuffix = StringAppender.append(new StringBuilder(), unitSuffix, "k");
				}
				if (useBits) {
					unitSuffix = StringAppender.append(new StringBuilder(), unitSuffix, "bps");
				} else {
					unitSuffix = StringAppender.append(new StringBuilder(), unitSuffix, "B/s");
				}
			}
			boolean showDL_UL_txt = sp.getBoolean(getString(Strings.prefs_show_dl_ul_text), true);
			if (!showDL_UL_txt) {
				downloadLabel = uploadLabel = "";
			} else {
				downloadLabel = "DL ";
				uploadLabel = "UL ";
			}
			showDownload = sp.getBoolean(getString(Strings.prefs_show_dl), true);
			if (!showDownload) {
				// A hidden field is only taken out of the layout; its TextView field still refers
				// to the detached view and stays non-null.
				linearLayout.removeView(linearLayout.findViewById(Ids.dlTextView));
			}
			showUpload = sp.getBoolean(getString(Strings.prefs_show_ul), true);
			if (!showUpload) {
				linearLayout.removeView(linearLayout.findViewById(Ids.ulTextView));
			}
			showNetworkMode = sp.getBoolean(getString(Strings.prefs_show_network_mode), true);
			if (!showNetworkMode) {
				linearLayout.removeView(linearLayout.findViewById(Ids.networkTextview));
			}
			showNotification = sp.getBoolean(getString(Strings.prefs_show_notification), true);
			layoutParams.x = sp.getInt("x", 0);
			// The default y is 25 dp converted to pixels and rounded up: density 2.0 gives 50,
			// density 2.625 gives 65.625 and so 66.
			layoutParams.y = sp.getInt("y", (int) Math.ceil(25 * getResources().getDisplayMetrics().density));
			// finally display the window
			windowManager.addView(cardView, layoutParams);

			// schedule repeated updates
			handler.post(updateRunnable);
			// Without this notification the service is not put in the foreground and runs as a
			// plain started service.
			if (showNotification) {
				NotificationManager nm = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
				String package_name = getPackageName();

				// notification channel for Oreo and later
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
					ChannelCompat.prepareChannel();
					// The builder below is given the same package name and ".one" parts, so its
					// notification targets this channel.
					String CHANNEL_ID = package_name + ".one";
					String name = getString(Strings.app_name);

					NotificationChannel mChannel = ChannelFactory.create(CHANNEL_ID,name);
					ChannelCompat.configureChannel(mChannel);
					nm.createNotificationChannel(mChannel);
				}

				NotificationBuilder mBuilder = new NotificationBuilder(this, TextUtil.concat(package_name, ".one"));
				// keep the notification ongoing
				mBuilder.setFlag(Notification.FLAG_ONGOING_EVENT);
				// PRIORITY_HIGH only takes effect before Oreo; from Oreo on, the channel's
				// settings decide importance.
				mBuilder.priority = Notification.PRIORITY_HIGH;
				mBuilder.notification.icon = Drawables.ic_stat_icon_notification;

				mBuilder.contentText = NotificationBuilder.limitLength("Click here to open settings.");
				// On Nougat and later the title is left unset.
				if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N)
					mBuilder.contentTitle = NotificationBuilder.limitLength("Real Time Internet Speed is running.");
				Intent resultIntent = new Intent(this, WelcomeActivity.class);
				int pendingIntentFlags = 0;
				// Android 12 and later require every PendingIntent to declare mutability, so
				// FLAG_IMMUTABLE is used there; older releases get no flags.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
					pendingIntentFlags = PendingIntent.FLAG_IMMUTABLE;
				}

				PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, resultIntent, pendingIntentFlags);
				mBuilder.contentIntent = pendingIntent;
				if (pendingIntent != null) mBuilder.contentIntent = pendingIntent;

				mBuilder.build().flags = Notification.FLAG_NO_CLEAR;
				// The same id is cancelled in onDestroy.
				startForeground(notification_id, mBuilder.build());
			}
		} else // show no UI
		{
			stopSelf();
		}
		handler.post(updateRunnable);

	}

	@Override
	public final void onDestroy() {
		super.onDestroy();
		// removeCallbacks drops every pending post of the runnable so no update runs after
		// destruction.
		handler.removeCallbacks(updateRunnable);
		// cardView stays null when onCreate returned early or the UI was off, so the window is
		// only removed if it was added.
		if (cardView != null) windowManager.removeView(cardView);
		((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE)).cancel(notification_id);
	}
}
