package gsd.graph

object GraphBuilder
{
  /** A directed graph of the given edges, whose vertices are the edges' ends */
  def mkDirectedGraph[T](edges: List[(T,T)]): DirectedGraph[T] =
    new DirectedGraph(edges.flatMap(e => List(e._1, e._2)).toSet, Graph.toMultiMap(edges))
}
