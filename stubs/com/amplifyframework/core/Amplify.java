// Stand-in for Amplify Android (not served here): the categories, the plugins added to them, and configure, which
// configures each plugin from its section of the configuration document (once per process) and publishes
// InitializationStatus.SUCCEEDED or FAILED on the category's Hub channel.
package com.amplifyframework.core;

import android.content.Context;

import com.amplifyframework.AmplifyException;
import com.amplifyframework.analytics.AnalyticsCategory;
import com.amplifyframework.analytics.pinpoint.AWSPinpointAnalyticsPlugin;
import com.amplifyframework.api.ApiCategory;
import com.amplifyframework.api.aws.AWSApiPlugin;
import com.amplifyframework.auth.AuthCategory;
import com.amplifyframework.auth.cognito.AWSCognitoAuthPlugin;
import com.amplifyframework.hub.HubCategory;
import com.amplifyframework.hub.HubEvent;
import com.amplifyframework.storage.StorageCategory;
import com.amplifyframework.storage.s3.AWSS3StoragePlugin;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public final class Amplify {
    public static final ApiCategory API = new ApiCategory();
    public static final AuthCategory Auth = new AuthCategory();
    public static final StorageCategory Storage = new StorageCategory();
    public static final AnalyticsCategory Analytics = new AnalyticsCategory();
    public static final HubCategory Hub = new HubCategory();

    private static boolean configured;

    private Amplify() {
    }

    public static synchronized void addPlugin(Plugin plugin) throws AmplifyException {
        // Only these four plugin classes are accepted here, and any other throws; Amplify Android
        // files any plugin under the category that the plugin reports.
        if (plugin instanceof AWSApiPlugin) {
            setPlugin(API, (AWSApiPlugin) plugin);
        } else if (plugin instanceof AWSCognitoAuthPlugin) {
            setPlugin(Auth, (AWSCognitoAuthPlugin) plugin);
        } else if (plugin instanceof AWSS3StoragePlugin) {
            setPlugin(Storage, (AWSS3StoragePlugin) plugin);
        } else if (plugin instanceof AWSPinpointAnalyticsPlugin) {
            setPlugin(Analytics, (AWSPinpointAnalyticsPlugin) plugin);
        } else {
            throw new AmplifyException("Unknown plugin " + plugin, "Add one of the stand-in's plugins.");
        }
    }

    private static <P extends Plugin> void setPlugin(Category<P> category, P plugin) {
        category.setPlugin(plugin);
    }

    public static synchronized void configure(AmplifyConfiguration configuration, Context context)
            throws AmplifyException {
        if (configured) {
            throw new AmplifyException("Amplify has already been configured.",
                    "Amplify.configure can be called only once per process.");
        }
        List<Category<?>> categories = Arrays.asList(API, Auth, Storage, Analytics);
        for (Category<?> category : categories) {
            Plugin plugin = category.getPlugin();
            if (plugin == null) {
                continue;
            }
            String section = plugin.getCategory().name().toLowerCase(Locale.ROOT);
            try {
                plugin.configure(configuration.forPlugin(section, plugin.getPluginKey()), context);
            } catch (AmplifyException e) {
                Hub.publish(plugin.getCategory(), HubEvent.create(InitializationStatus.FAILED, e));
                throw e;
            }
            category.setConfigured();
        }
        configured = true;
        for (Category<?> category : categories) {
            Plugin plugin = category.getPlugin();
            if (plugin != null) {
                Hub.publish(plugin.getCategory(), HubEvent.create(InitializationStatus.SUCCEEDED));
            }
        }
    }

    /**
     * Under Robolectric every test builds the Application anew in the same class loader, which is a new process for the app
     * but not for this class: a test's own call ends the previous "process" here.
     */
    public static synchronized void resetForTests() {
        configured = false;
    }
}
