package au.com.elbetra;

import com.birbit.android.jobqueue.JobManager;
import com.birbit.android.jobqueue.config.Configuration;
import com.datadog.android.Datadog;

import au.com.elbetra.api.API;
import au.com.elbetra.di.components.DaggerApplicationComponent;
import au.com.elbetra.realm.RealmManager;
import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication;
import io.realm.Realm;

/**
 * The application: the root of the Dagger graph, the local database, remote logging, the queue of
 * offline sign-on/off jobs and the legacy network layer's request queue.
 */
public class SOSApplication extends DaggerApplication {

    private static SOSApplication instance;

    private JobManager jobManager;

    public static SOSApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        instance = this;
        Realm.init(this);
        Realm.setDefaultConfiguration(RealmManager.getRealmConfiguration());
        Datadog.initialize(this);
        super.onCreate();
    }

    @Override
    protected AndroidInjector<? extends DaggerApplication> applicationInjector() {
        return DaggerApplicationComponent.builder().application(this).build();
    }

    /**
     * The queue that runs offline sign-on and sign-off jobs once the network is back; made on first
     * use.
     */
    public synchronized JobManager getJobManager() {
        if (jobManager == null) {
            jobManager = new JobManager(new Configuration.Builder(this).id("sos_jobs").build());
        }
        return jobManager;
    }

    /**
     * Cancels the legacy network layer's requests made with this tag.
     */
    public void cancelPendingRequests(Object tag) {
        API.cancelPendingRequests(tag);
    }
}
