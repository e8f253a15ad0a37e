/*
 * Declares the empty xio.Protocol base that GRemoveThrowItems extends.
 */
package ares.maplogic.item;

import xio.Protocol;

abstract class __GRemoveThrowItems__ extends Protocol {}
