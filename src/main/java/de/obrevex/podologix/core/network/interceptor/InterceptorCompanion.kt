/*
 * Declares an empty singleton object with no members in this package.
 */
package de.obrevex.podologix.core.network.interceptor

object InterceptorCompanion
