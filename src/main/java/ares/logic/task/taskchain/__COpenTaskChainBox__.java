/*
 * Declares an empty abstract xio.Protocol subclass visible only inside this package.
 */
package ares.logic.task.taskchain;

import xio.Protocol;

abstract class __COpenTaskChainBox__ extends Protocol
{
}
