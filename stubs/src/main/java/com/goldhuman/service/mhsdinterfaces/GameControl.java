// Stand-in for the GM-tool service interface's GameControl: a small working replacement written from its
// callers. The server-wide operations a GM tool may ask of the game; the game implements them.
package com.goldhuman.service.mhsdinterfaces;

public abstract class GameControl implements GameControlMBean {
	// its operations are those of GameControlMBean, the interface the GM tool reaches over JMX
}
