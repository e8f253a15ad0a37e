/*
 * Declares the empty xio.Protocol base that GRemovePickupsByScene extends.
 */
package ares.maplogic.item;

import xio.Protocol;

abstract class __GRemovePickupsByScene__ extends Protocol {}
