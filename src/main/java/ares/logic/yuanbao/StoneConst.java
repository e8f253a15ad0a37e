/*
 * Declares an empty class, StoneConst, with no fields or methods.
 */
package ares.logic.yuanbao;

public class StoneConst {
}
