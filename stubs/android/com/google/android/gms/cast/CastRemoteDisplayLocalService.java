// Stand-in for Google Play services cast (com.google.android.gms:play-services-cast; not served by the Maven registries here).
package com.google.android.gms.cast;

import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.view.Display;

import com.google.android.gms.common.api.Status;

/**
 * Service that mirrors a presentation to a cast device. This build reaches no cast device:
 * startService reports a session error through the callbacks at once and starts nothing.
 */
public abstract class CastRemoteDisplayLocalService extends Service {
    /** Status code of the error startService reports. */
    public static final int STATUS_NO_DEVICE = 2200;

    private static CastRemoteDisplayLocalService instance;

    public abstract void onCreatePresentation(Display display);

    public abstract void onDismissPresentation();

    public static void startService(Context context,
            Class<? extends CastRemoteDisplayLocalService> serviceClass, String applicationId,
            CastDevice device, NotificationSettings notificationSettings, Callbacks callbacks) {
        callbacks.onRemoteDisplaySessionError(new Status(STATUS_NO_DEVICE,
                "No cast device can be reached; remote display to " + device + " not started"));
    }

    /** The running service, or null. */
    public static synchronized CastRemoteDisplayLocalService getInstance() {
        return instance;
    }

    /** Dismisses the running service's presentation and stops the service. */
    public static void stopService() {
        CastRemoteDisplayLocalService running;
        synchronized (CastRemoteDisplayLocalService.class) {
            running = instance;
            instance = null;
        }
        if (running != null) {
            running.onDismissPresentation();
            running.stopSelf();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        synchronized (CastRemoteDisplayLocalService.class) {
            instance = this;
        }
    }

    @Override
    public void onDestroy() {
        synchronized (CastRemoteDisplayLocalService.class) {
            if (instance == this) {
                instance = null;
            }
        }
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /** Settings of the notification shown while casting. */
    public static final class NotificationSettings {
        private NotificationSettings() {
        }

        public static final class Builder {
            public Builder setNotificationPendingIntent(PendingIntent pendingIntent) {
                return this;
            }

            public NotificationSettings build() {
                return new NotificationSettings();
            }
        }
    }

    /** What happens to the service and its remote display session. */
    public interface Callbacks {
        void onServiceCreated(CastRemoteDisplayLocalService service);

        void onRemoteDisplaySessionStarted(CastRemoteDisplayLocalService service);

        void onRemoteDisplaySessionError(Status errorReason);

        void onRemoteDisplaySessionEnded(CastRemoteDisplayLocalService service);
    }
}
