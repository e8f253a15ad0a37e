/*
 * Abstract, package-private subclass of xio.Protocol that defines no members at all.
 */
package ares.logic.item;

import xio.Protocol;

abstract class __SIdentifyGudong__ extends Protocol
{
}
