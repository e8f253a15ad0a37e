/*
 * Declares an empty, package-private abstract base extending xio.Protocol.
 */
package ares.logic.yuanbao.soulwheel;

import xio.Protocol;

abstract class __COpenExpBox__ extends Protocol {}
