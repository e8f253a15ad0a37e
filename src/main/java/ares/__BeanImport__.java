/*
 * Empty abstract Protocol subclass; it declares no fields or methods of its own.
 */
package ares;

import xio.Protocol;

abstract class __BeanImport__ extends Protocol {}
