/*
 * Stand-in for the contract DSL marker that unnamed/ConfigBuilder.kt imports as kotlin.contracts.ContractsDsl:
 * the standard library keeps its marker internal, so no library serves this name.
 */
package kotlin.contracts;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@kotlin.DslMarker
@Retention(RetentionPolicy.CLASS)
public @interface ContractsDsl {
}
