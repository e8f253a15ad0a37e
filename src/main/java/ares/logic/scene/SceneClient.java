/*
 * Static helper with no instances. pSend only adds the protocol to the GsMapThread singleton's
 * queue and returns before the protocol runs.
 */
package ares.logic.scene;

import ares.logic.map.GsMapThread;

import xio.Protocol;

/**
 * The scene (map) logic's side of the link to the game server: the M* protocols given here are
 * queued to the game server's GsMapThread, which runs their process().
 */
public class SceneClient {
	private SceneClient() {
	}

	public static void pSend(Protocol p) {
		GsMapThread.getInstance().add(p);
	}
}
