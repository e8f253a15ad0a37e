/*
 * An empty Procedure subclass that declares no fields, constructor or logic of its own.
 */
package ares.logic.faction;

import xdb.Procedure;

public class PRequestBackToFactionProc extends Procedure
{
}
