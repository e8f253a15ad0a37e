/*
 * Holds one library's questions in a TreeMap keyed by question id, so iteration follows ascending
 * id; it draws one at random.
 */
package ares.logic.npc;

import ares.logic.task.Squestions;

import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ThreadLocalRandom;

/**
 * One question library: its questions by question id.
 */
public class QuestionLib {
	public final int id;
	public final Map<Integer, Squestions> questions = new TreeMap<Integer, Squestions>();

	public QuestionLib(int id) {
		this.id = id;
	}

	/** A question of the library picked at random, or null when it has none. */
	public Squestions randomQuestion() {
		if (questions.isEmpty())
			return null;
		// Copies the values into a list on each call so they can be indexed. Each question has an
		// equal chance; for example, 4 questions give 1/4 each.
		ArrayList<Squestions> all = new ArrayList<Squestions>(questions.values());
		return all.get(ThreadLocalRandom.current().nextInt(all.size()));
	}
}
