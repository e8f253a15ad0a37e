/*
 * Declares an empty, package-private abstract base class over xio.Protocol.
 */
package ares.maplogic.item;

import xio.Protocol;

abstract class __GCreatePickups__ extends Protocol {}
