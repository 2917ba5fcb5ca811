package gsd.graph

class DirectedGraph[T](vertices: Set[T], edges: MultiMap[T])
  extends Graph[T](vertices, edges) with CliqueOperations[T]
{
  /**
   * The vertices reached breadth-first from start, each once and none of visited,
   * going from curr to a successor next only where follow(curr, next) holds.
   */
  def breadthFirstSearchLazy(follow: (T,T) => Boolean, start: List[T], visited: Set[T]): Stream[T] =
    start match {
      case Nil => Stream.empty
      case v :: rest if visited contains v => breadthFirstSearchLazy(follow, rest, visited)
      case v :: rest =>
        v #:: breadthFirstSearchLazy(follow, rest ++ successors(v).filter(follow(v, _)), visited + v)
    }
}
