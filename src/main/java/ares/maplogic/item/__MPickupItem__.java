/*
 * Declares the empty xio.Protocol base that MPickupItem extends.
 */
package ares.maplogic.item;

import xio.Protocol;

abstract class __MPickupItem__ extends Protocol {}
