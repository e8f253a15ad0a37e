/*
 * Standalone main that drives a Mover along a fixed sixteen-point path at speed 1800 with console
 * logging enabled. It ticks on its own thread about every 30 ms until the END callback clears the
 * run flag.
 */
package ares.logic.friends.marry;

import ares.logic.map.Position;

import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class MoverTest {
	public static void main(String[] args) {
		List<Position> path = new LinkedList<Position>();
		path.add(new Position(95.77827f, 16.43313f));
		path.add(new Position(89.53f, 19.55f));
		path.add(new Position(80.94f, 19.97402f));
		path.add(new Position(80.94f, 40.16f));
		path.add(new Position(80.94f, 52.52f));
		path.add(new Position(67.54f, 52.52f));
		path.add(new Position(53.98f, 52.52f));
		path.add(new Position(53.98f, 40.12f));
		path.add(new Position(53.98f, 28.35f));
		path.add(new Position(67.14f, 28.35f));
		path.add(new Position(80.62f, 28.35f));
		path.add(new Position(80.62f, 45.69f));
		path.add(new Position(80.62f, 70.74f));
		path.add(new Position(95.35f, 70.74f));
		path.add(new Position(95.35f, 56.04f));
		path.add(new Position(95.35f, 37.17f));
		new T(path).start();
	}

	private static class T extends Thread {
		final Mover mover;
		volatile boolean run = true;

		T(List<Position> path) {
			// The handler only reacts to END, ending the loop; WHEEL events are ignored.
			mover = new Mover(-1, 1800, 1002L, path, new Mover.PathHandler() {

				@Override
				public void handle(Mover.PathHandler.REASON reason) {
					if (reason == Mover.PathHandler.REASON.END) {
						run = false;
					}
				}
			});
			mover.setTest(true);
		}

		@Override
		public void run() {
			mover.startMove();
			while (run) {
				long start = System.currentTimeMillis();
				mover.tick(start);
				if (Math.random() < 0.01) {
				}
				long exeTime = System.currentTimeMillis() - start;
				try {
					// Sleeps the rest of a 30 ms frame; a tick taking 12 ms sleeps 18 ms, and one
					// taking 30 ms or more does not sleep.
					if (exeTime < 30) {
						TimeUnit.MILLISECONDS.sleep(30 - exeTime);
					}
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
		}
	}

}
