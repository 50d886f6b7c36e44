// Stand-in for a class of the Dailymotion player SDK (the SDK is not served here): the owner PlayerSetupAttempt records.
package com.dailymotion.player.android.sdk;

public abstract class SetupCoordinator {
}
