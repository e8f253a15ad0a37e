/*
 * Singleton that rebuilds the question libraries from the Squestions config on each load. It
 * publishes them through a volatile field, so readers see either the old map or the complete new
 * one.
 */
package ares.logic.npc;

import ares.logic.main.ConfigManager;
import ares.logic.task.Squestions;

import java.util.HashMap;
import java.util.Map;

/**
 * The question libraries, built from the Squestions table: a question belongs to each library id
 * listed in its questionsid (separated by ';' or ',').
 */
public class QuestionManager {
	private static final QuestionManager instance = new QuestionManager();

	private volatile Map<Integer, QuestionLib> questionLibs = new HashMap<Integer, QuestionLib>();

	private QuestionManager() {
	}

	public static QuestionManager getInstance() {
		return instance;
	}

	/** Builds the libraries again and puts them in place at once. */
	public void load() {
		Map<Integer, QuestionLib> libs = new HashMap<Integer, QuestionLib>();
		for (Squestions q : ConfigManager.getInstance().getConf(Squestions.class).values()) {
			if (q.questionsid == null)
				continue;
			// A questionsid of "3;5," puts the question in libraries 3 and 5, and the trailing
			// empty piece is skipped. A non-numeric piece throws NumberFormatException before the
			// new map is published, which leaves the old map in place.
			for (String s : q.questionsid.split("[;,]")) {
				if (s.trim().isEmpty())
					continue;
				int libId = Integer.parseInt(s.trim());
				QuestionLib lib = libs.get(libId);
				if (lib == null)
					libs.put(libId, lib = new QuestionLib(libId));
				// The same question listed twice for one library is stored once, keyed by q.id.
				lib.questions.put(q.id, q);
			}
		}
		questionLibs = libs;
	}

	/**
	 * A later load swaps in a different map rather than changing this one.
	 */
	public Map<Integer, QuestionLib> getQuestionLibs() {
		return questionLibs;
	}
}
