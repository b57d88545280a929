/*
 * Value implementation that declares no members or state of its own.
 */
package app.lazy;

import app.value.Value;

public final class EmptyValue implements Value {
}
