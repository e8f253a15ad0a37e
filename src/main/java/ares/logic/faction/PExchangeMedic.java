/*
 * Declares PExchangeMedic as a Procedure subclass with no members of its own.
 */
package ares.logic.faction;

import xdb.Procedure;

public class PExchangeMedic extends Procedure {
}
