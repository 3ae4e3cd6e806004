/*
 * Declares a final class with no fields or methods of its own.
 */
package jp.gr.java_conf.houkinet.otenki.icon;

public final class EmptyHolder
{
}
