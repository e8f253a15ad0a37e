/*
 * Declares a public class in the star monster package with no fields or methods.
 */
package ares.logic.activity.starmonster;

public class RefreshStarMonster {

}
