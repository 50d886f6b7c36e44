// Stand-in for R8's com.android.tools.r8.RecordTag (the base class R8 gives desugared records; not served here).
package com.android.tools.r8;

public abstract class RecordTag {
}
