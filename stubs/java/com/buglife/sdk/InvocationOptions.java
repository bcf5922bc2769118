// Stand-in for the Buglife bug-report SDK's com.buglife.sdk.InvocationOptions (not served by Maven Central): how a
// report is started; NONE starts none.
package com.buglife.sdk;

public enum InvocationOptions {
    NONE,
    SHAKE,
    SCREENSHOT
}
