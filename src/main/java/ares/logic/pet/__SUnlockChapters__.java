/*
 * Package-private abstract layer over Protocol that declares nothing of its own.
 */
package ares.logic.pet;

import xio.Protocol;

abstract class __SUnlockChapters__ extends Protocol
{
}
