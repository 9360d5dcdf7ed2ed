/*
 * The proxy made on the server side; it declares nothing beyond Proxy.
 */
package com.prototype.blackholeamulet.side.server.proxy;

import com.prototype.blackholeamulet.common.proxy.Proxy;

public final class ServerProxy extends Proxy
{

}
