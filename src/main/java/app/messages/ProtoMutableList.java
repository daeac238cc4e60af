/*
 * Marker subtype of ProtoList that adds no methods of its own.
 */
package app.messages;

public abstract interface ProtoMutableList extends ProtoList {
}
