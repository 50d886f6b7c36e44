// Stand-in for the lower-case encoding names that the in-tree serializers call (smithy-kotlin 1.2.2, which
// pinpoint-jvm 1.2.8 uses, names them PercentEncoding.Path and PercentEncoding.SmithyLabel).
@file:OptIn(InternalApi::class)

package aws.sdk.kotlin.services.pinpoint.serde

import aws.smithy.kotlin.runtime.InternalApi
import aws.smithy.kotlin.runtime.text.encoding.Encoding
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal val PercentEncoding.Companion.path: Encoding get() = PercentEncoding.Path

internal val PercentEncoding.Companion.smithyLabel: Encoding get() = PercentEncoding.SmithyLabel
