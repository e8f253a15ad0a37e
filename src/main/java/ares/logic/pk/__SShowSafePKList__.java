/*
 * Abstract parent of SShowSafePKList; extends xio.Protocol and adds nothing.
 */
package ares.logic.pk;

import xio.Protocol;

abstract class __SShowSafePKList__ extends Protocol
{
}
