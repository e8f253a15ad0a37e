/*
 * Declares a constructor over two fighters and a level; the class holds no fields.
 */
package ares.logic.battle;

/**
 * @Description: 恋人Fighter包装类
 */
public class MarryFighter {
	public MarryFighter(Fighter fighter, Fighter mateFighter, int friendLv) {

	}
}
