// Stand-in for Forge 1.16.5 (host stub): an event posted on a bus; none here is cancelable.
package net.minecraftforge.eventbus.api;

public class Event {
}
