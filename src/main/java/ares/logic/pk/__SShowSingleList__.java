/*
 * SShowSingleList extends this empty abstract class, which extends xio.Protocol.
 */
package ares.logic.pk;

import xio.Protocol;

abstract class __SShowSingleList__ extends Protocol
{
}
