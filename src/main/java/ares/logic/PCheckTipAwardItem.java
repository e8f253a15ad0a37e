/*
 * Declares a Procedure subtype that adds no fields or methods.
 */
package ares.logic;

import xdb.Procedure;

public class PCheckTipAwardItem extends Procedure {
}
